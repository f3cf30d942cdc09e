/*
 * Base for ad pages. showAd stores the activity, reads posId, creates an SDK loader for that
 * activity and then calls the subclass's loadAd, so posId and adLoader are ready when loadAd runs.
 * sendEvent and onError log and forward events to the shared AdEventHandler.
 */
package com.zero.flutteradscore.page;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.*;
import com.zero.flutteradscore.FlutterAdsCore;
import com.zero.flutteradscore.event.*;

import java.util.Map;

public abstract class BaseAdPage {
    private final String TAG = "BaseAdPage";

    public Activity activity;
    public String posId;
    public TTAdNative adLoader;

    public void showAd(Activity activity, Map<String, Object> params) {
        this.activity = activity;
        posId = (String) params.get(FlutterAdsCore.KEY_POSID);
        adLoader = TTAdSdk.getAdManager().createAdNative(activity);
        loadAd(params);
    }

    public abstract void loadAd(Map<String, Object> params);

    public void sendEvent(String action) {
        Log.d(TAG, posId + " " + action);
        AdEventHandler.getInstance().sendEvent(new AdEvent(posId, action));
    }

    /**
     * Also satisfies the SDK listeners' onError(int, String), so load failures in subclasses
     * arrive here.
     */
    public void onError(int code, String msg) {
        Log.e(TAG, "onError code:" + code + " msg:" + msg);
        AdEventHandler.getInstance().sendEvent(new AdErrorEvent(posId, code, msg));
    }

    public AdSlot.Builder expressSlot(Map<String, Object> params) {
        // width and height must be boxed Doubles such as 300.0; an Integer or a missing value
        // makes the cast throw.
        double width = (double) params.get("width");
        double height = (double) params.get("height");
        return new AdSlot.Builder().setCodeId(posId).setExpressViewAcceptedSize((float) width, (float) height);
    }
}
