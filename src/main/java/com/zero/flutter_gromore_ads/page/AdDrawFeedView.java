/*
 * Exposes a draw-feed ad to Flutter as a platform view. The constructor builds an
 * AdsCoreDrawFeedView and a per-view MethodChannel, getView forwards to the core view, and dispose
 * tears down the core view before notifying Dart over that channel.
 */
package com.zero.flutter_gromore_ads.page;

import android.content.Context;
import android.view.View;

import com.zero.flutter_gromore_ads.PluginDelegate;
import com.zero.flutteradscore.page.AdsCoreDrawFeedView;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

class AdDrawFeedView implements PlatformView {
    private final String TAG = "AdDrawFeedView";

    private int id;
    private final PluginDelegate pluginDelegate;
    private MethodChannel methodChannel;
    private AdsCoreDrawFeedView coreDrawFeedView;

    AdDrawFeedView(Context context, int id, Map<String, Object> params, PluginDelegate pluginDelegate) {
        this.id = id;
        this.pluginDelegate = pluginDelegate;
        // The channel name ends with the platform view id, so each Dart-side widget gets its own
        // channel; for example, id 3 gives flutter_gromore_ads_draw_feed/3.
        methodChannel = new MethodChannel(this.pluginDelegate.bind.getBinaryMessenger(), "flutter_gromore_ads_draw_feed/" + id);
        coreDrawFeedView = new AdsCoreDrawFeedView(context, this.pluginDelegate.activity, id, params);
    }

    @Override
    public View getView() {
        return coreDrawFeedView.getView();
    }

    @Override
    public void dispose() {
        coreDrawFeedView.dispose();
        // Runs after the core view is disposed, sending adClose with no arguments.
        closeAd();
    }

    private void closeAd() {
        if (methodChannel != null) methodChannel.invokeMethod("adClose", null);
    }
}
