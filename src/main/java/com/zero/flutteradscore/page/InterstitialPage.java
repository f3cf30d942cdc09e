/*
 * Full-screen video ad that is shown as soon as it loads. A successful load stores the ad's
 * mediation manager. onAdShow reads it for the onAdEcpm event after exposure, and onAdClose
 * destroys it after onAdClosed, so both rely on a load having succeeded first.
 */
package com.zero.flutteradscore.page;

import com.bytedance.sdk.openadsdk.*;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zero.flutteradscore.event.*;

import java.util.Map;

public class InterstitialPage extends BaseAdPage implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public MediationBaseManager mediationManager;

    @Override
    public void loadAd(Map<String, Object> params) {
        // Only the code id goes into the slot; params is not read here.
        adLoader.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(posId).build(), this);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        sendEvent("onAdLoaded");
        mediationManager = ad.getMediationManager();
        ad.setFullScreenVideoAdInteractionListener(this);
        ad.showFullScreenVideoAd(activity);
    }

    @Override
    public void onAdShow() {
        sendEvent("onAdExposure");
        AdEventHandler.getInstance().sendEvent(new AdEcpmEvent(posId, "onAdEcpm", mediationManager.getShowEcpm()));
    }

    @Override
    public void onAdVideoBarClick() { sendEvent("onAdClicked"); }

    @Override
    public void onAdClose() {
        sendEvent("onAdClosed");
        mediationManager.destroy();
    }

    @Override
    public void onVideoComplete() { sendEvent("onAdComplete"); }

    @Override
    public void onSkippedVideo() { sendEvent("onAdSkip"); }
}
