/*
 * Rewarded variant of the interstitial page. It loads with FlutterAdsCore.rewardSlot built from
 * params plus posId, keeps the mediation manager and shows on load the same way, and adds
 * onAdReward.
 */
package com.zero.flutteradscore.page;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.*;
import com.zero.flutteradscore.FlutterAdsCore;

import java.util.Map;

public class RewardVideoPage extends InterstitialPage implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    @Override
    public void loadAd(Map<String, Object> params) {
        adLoader.loadRewardVideoAd(FlutterAdsCore.rewardSlot(params).setCodeId(posId).build(), this);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        sendEvent("onAdLoaded");
        mediationManager = ad.getMediationManager();
        ad.setRewardAdInteractionListener(this);
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // An invalid reward sends no event at all.
        if (isRewardValid) sendEvent("onAdReward");
    }
}
