/*
 * Express banner ad shown inside a FrameLayout that it owns, acting as both load listener and
 * interaction listener. It loads at construction only with a valid license. On load it keeps the
 * first ad and starts rendering, and a successful render puts the rendered view into the layout.
 * Load, click and exposure become Flutter events and render failures become error events; dispose
 * destroys the ad and empties the layout.
 */
package com.zero.flutteradscore.page;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.*;

import java.util.*;

import unnamed.LicenseManager;

public class AdsCoreBannerView extends BaseAdPage implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {
    public final FrameLayout frameLayout;
    public TTNativeExpressAd ad;

    public AdsCoreBannerView(Context context, Activity activity, int id, Map<String, Object> params) {
        // Created before the license check, so getView returns a layout even when nothing is
        // loaded.
        frameLayout = new FrameLayout(context);
        // Like every ad entry point, it loads only while the license is valid
        if (LicenseManager.of(activity).isValid()) showAd(activity, params);
    }

    @Override
    public void loadAd(Map<String, Object> params) { adLoader.loadBannerExpressAd(expressSlot(params).build(), this); }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        sendEvent("onAdLoaded");
        // Only the first ad is kept; an empty list throws here.
        ad = ads.get(0);
        ad.setExpressInteractionListener(this);
        ad.render();
    }

    @Override
    public void onAdClicked(View view, int type) { sendEvent("onAdClicked"); }

    @Override
    public void onAdShow(View view, int type) { sendEvent("onAdExposure"); }

    @Override
    public void onRenderFail(View view, String msg, int code) { onError(code, msg); }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Clearing first leaves exactly one rendered child if render succeeds again.
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }

    public View getView() { return frameLayout; }

    public void dispose() {
        if (ad != null) ad.destroy();
        frameLayout.removeAllViews();
    }
}
