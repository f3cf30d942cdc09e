/*
 * Flutter plugin entry point that keeps the engine binding and, on every activity attach or
 * config-change reattach, builds a new PluginDelegate from the activity and that binding. Any
 * detach, including one for a config change, detaches and drops the current delegate.
 */
package com.zero.flutter_gromore_ads;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.*;

public class FlutterGromoreAdsPlugin implements FlutterPlugin, ActivityAware {
    private FlutterPluginBinding bind;
    private PluginDelegate delegate;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) { bind = binding; }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) { bind = null; }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        // Needs onAttachedToEngine to have run first: with bind still null, the PluginDelegate
        // constructor fails on getBinaryMessenger.
        delegate = new PluginDelegate(binding.getActivity(), bind);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() { onDetachedFromActivity(); }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) { onAttachedToActivity(binding); }

    @Override
    public void onDetachedFromActivity() {
        if (delegate != null) delegate.detach();
        delegate = null;
    }
}
