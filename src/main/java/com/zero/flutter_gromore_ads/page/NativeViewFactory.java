/*
 * Platform-view factory registered once per view key. It decodes creation arguments with the
 * standard codec into a map and builds an AdBannerView for the banner key, or an AdDrawFeedView
 * for any other key. Each view gets the view id and the shared PluginDelegate.
 */
package com.zero.flutter_gromore_ads.page;

import android.content.Context;

import com.zero.flutter_gromore_ads.PluginDelegate;
import com.zero.flutteradscore.FlutterAdsCore;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.*;

import java.util.Map;

public class NativeViewFactory extends PlatformViewFactory {
    private final String viewName;
    private final PluginDelegate pluginDelegate;

    public NativeViewFactory(String viewName, PluginDelegate pluginDelegate) {
        super(StandardMessageCodec.INSTANCE);
        this.viewName = viewName;
        this.pluginDelegate = pluginDelegate;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        Map<String, Object> params = (Map<String, Object>) args;
        if (viewName.equals(FlutterAdsCore.KEY_BANNER_VIEW)) return new AdBannerView(context, id, params, pluginDelegate);
        return new AdDrawFeedView(context, id, params, pluginDelegate);
    }
}
