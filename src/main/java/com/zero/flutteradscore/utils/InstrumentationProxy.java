/*
 * Instrumentation wrapper that checks each activity start passing through it: intents whose scheme
 * is hap are logged and dropped by returning null, and all others are forwarded unchanged to the
 * wrapped instance.
 */
package com.zero.flutteradscore.utils;

import android.app.*;
import android.content.*;
import android.os.*;
import android.util.Log;

public class InstrumentationProxy extends Instrumentation {
    private final String TAG = "InstrumentationProxy";

    private final Instrumentation base;

    public InstrumentationProxy(Instrumentation base) { this.base = base; }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
        // Constant-first equals, so an intent without a scheme is simply forwarded.
        if ("hap".equals(intent.getScheme())) {
            Log.d(TAG, "quick app blocked: " + intent.getData());
            return null;
        }
        return base.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }
}
