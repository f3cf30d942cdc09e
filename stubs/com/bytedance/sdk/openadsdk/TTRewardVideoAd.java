// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk;
import android.app.Activity;
import android.os.Bundle;
public class TTRewardVideoAd extends TTFullScreenVideoAd {
    TTRewardVideoAd(String codeId) { super(codeId); }
    public interface RewardAdInteractionListener extends FullScreenVideoAdInteractionListener { void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo); }
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { setFullScreenVideoAdInteractionListener(listener); }
    /**
     * Never calls onRewardArrived, unlike the SDK after a rewarded view.
     */
    public void showRewardVideoAd(Activity activity) { showFullScreenVideoAd(activity); }
}
