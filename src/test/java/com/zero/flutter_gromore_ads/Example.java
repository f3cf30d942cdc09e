/*
 * Helpers for AdsTest, which imports them statically, plus a smoke test with no assertions. attach
 * registers a new plugin on the shared fake messenger and registry and attaches it to a
 * Robolectric activity. listen subscribes to the event channel and records each event's action,
 * call runs the method-channel handler and returns its reply, and params builds a full argument
 * map.
 */
package com.zero.flutter_gromore_ads;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.*;
import io.flutter.plugin.platform.PlatformViewRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Static, so all attaches share one messenger and one registry.
     */
    static BinaryMessenger messenger = new BinaryMessenger();
    static PlatformViewRegistry registry = new PlatformViewRegistry();

    static Activity attach() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FlutterGromoreAdsPlugin plugin = new FlutterGromoreAdsPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(messenger, registry));
        plugin.onAttachedToActivity(() -> activity);
        return activity;
    }

    static List<Object> listen() {
        List<Object> actions = new ArrayList<>();
        ((EventChannel.StreamHandler) messenger.handlers.get("flutter_gromore_ads_event")).onListen(null, event -> {
            System.out.println("event: " + event);
            actions.add(((Map<?, ?>) event).get("action"));
        });
        return actions;
    }

    static Object call(String method, Object arguments) {
        // One-element array so the anonymous Result can store the reply; a reply given only later
        // is not seen, and null is returned.
        Object[] answer = {null};
        ((MethodChannel.MethodCallHandler) messenger.handlers.get("flutter_gromore_ads")).onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) { answer[0] = result; }
            public void notImplemented() { answer[0] = "notImplemented"; }
        });
        System.out.println(method + ": " + answer[0]);
        return answer[0];
    }

    static Map<String, Object> params(String appId, String posId) {
        Map<String, Object> params = new HashMap<>();
        // Every boolean option is true and every numeric option is 2.
        for (String flag : "useMediation isDebug isLocation isPhoneState isAlist isAndroidId isOaid".split(" ")) params.put(flag, true);
        for (String number : "themeStatus limitPersonalAds orientation".split(" ")) params.put(number, 2);
        params.put("appId", appId);
        params.put("config", "config.json");
        params.put("posId", posId);
        params.put("timeout", 3.5);
        params.put("preload", false);
        // Doubles, as BaseAdPage.expressSlot casts width and height to double.
        params.put("width", 300.0);
        params.put("height", 200.0);
        return params;
    }

    @Test
    public void run() {
        Activity activity = attach();
        listen();
        call("initAd", params("5001121", ""));
        call("showSplashAd", params("", "887001"));
        registry.factories.get("flutter_gromore_ads_banner").create(activity, 1, params("", "945001"));
    }
}
