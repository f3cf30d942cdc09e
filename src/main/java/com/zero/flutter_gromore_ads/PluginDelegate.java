/*
 * Bridges one Flutter method channel and one event channel to a FlutterAdsCore built for the
 * current activity. Construction makes this object the handler on both channels and registers a
 * NativeViewFactory for each platform-view key, handing each factory this delegate; detach clears
 * both channel handlers. Method calls are forwarded to the core, and the event subscription
 * becomes the core's event listener.
 */
package com.zero.flutter_gromore_ads;

import android.app.Activity;

import com.zero.flutter_gromore_ads.page.NativeViewFactory;
import com.zero.flutteradscore.FlutterAdsCore;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.*;

import java.util.Map;

public class PluginDelegate implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler {
    public Activity activity;
    public FlutterPlugin.FlutterPluginBinding bind;
    private final FlutterAdsCore core;
    private final MethodChannel methodChannel;
    private final EventChannel eventChannel;

    public PluginDelegate(Activity activity, FlutterPlugin.FlutterPluginBinding bind) {
        this.activity = activity;
        this.bind = bind;
        core = new FlutterAdsCore(activity);
        methodChannel = new MethodChannel(bind.getBinaryMessenger(), "flutter_gromore_ads");
        methodChannel.setMethodCallHandler(this);
        eventChannel = new EventChannel(bind.getBinaryMessenger(), "flutter_gromore_ads_event");
        eventChannel.setStreamHandler(this);
        // One factory per key, each given its own view name so it can choose between banner and
        // draw-feed views.
        for (String viewName : new String[]{FlutterAdsCore.KEY_BANNER_VIEW, FlutterAdsCore.KEY_DRAW_FEED_VIEW}) {
            bind.getPlatformViewRegistry().registerViewFactory(viewName, new NativeViewFactory(viewName, this));
        }
    }

    public void detach() {
        methodChannel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Map<String, Object> params = (Map<String, Object>) call.arguments;
        // Reply used by the calls whose core method returns nothing.
        Object answer = true;
        switch (call.method) {
            // initAd and loadFeedAd answer later: result::success is handed to the core and the
            // method returns, so the success call at the end is not sent a second time.
            case "initAd": core.initAd(params, result::success); return;
            case "loadFeedAd": core.loadFeedAd(params, result::success); return;
            // showSplashAd and preload reply with the core's return value instead of true.
            case "showSplashAd": answer = core.showSplashAd(params); break;
            case "preload": answer = core.preload(params); break;
            case "showInterstitialAd": core.showInterstitialAd(params); break;
            case "showRewardVideoAd": core.showRewardVideoAd(params); break;
            case "clearFeedAd": core.clearFeedAd(params); break;
            case "blockQuickApp": core.blockQuickApp(); break;
            // Unknown methods reply notImplemented and return before the success call below.
            default: result.notImplemented(); return;
        }
        result.success(answer);
    }

    /**
     * Each listen hands the core a listener that forwards every event to this sink; onCancel
     * clears it so later events go nowhere.
     */
    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) { core.setOnEventListener(events::success); }

    @Override
    public void onCancel(Object arguments) { core.setOnEventListener(null); }
}
