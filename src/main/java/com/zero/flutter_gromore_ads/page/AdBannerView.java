/*
 * Exposes a banner ad to Flutter as a platform view by wrapping an AdsCoreBannerView that is built
 * once in the constructor; getView and dispose forward straight to that wrapped view.
 */
package com.zero.flutter_gromore_ads.page;

import android.content.Context;
import android.view.View;

import com.zero.flutter_gromore_ads.PluginDelegate;
import com.zero.flutteradscore.page.AdsCoreBannerView;

import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

class AdBannerView implements PlatformView {
    private final String TAG = "AdBannerView";

    private final int id;
    private final PluginDelegate pluginDelegate;
    private AdsCoreBannerView coreBannerView;

    AdBannerView(Context context, int id, Map<String, Object> params, PluginDelegate pluginDelegate) {
        this.id = id;
        this.pluginDelegate = pluginDelegate;
        // Passes the delegate's activity as well as the view context, so the core view can reach
        // the hosting Activity.
        coreBannerView = new AdsCoreBannerView(context, this.pluginDelegate.activity, id, params);
    }

    @Override
    public View getView() {
        return coreBannerView.getView();
    }

    @Override
    public void dispose() {
        coreBannerView.dispose();
    }
}
