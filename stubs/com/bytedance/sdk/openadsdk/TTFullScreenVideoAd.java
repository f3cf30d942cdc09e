// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk;
import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
public class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager;
    private FullScreenVideoAdInteractionListener listener;
    TTFullScreenVideoAd(String codeId) { mediationManager = new MediationBaseManager(codeId); }
    public interface FullScreenVideoAdInteractionListener { void onAdShow(); void onAdVideoBarClick(); void onAdClose(); void onVideoComplete(); void onSkippedVideo(); }
    public MediationBaseManager getMediationManager() { return mediationManager; }
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }
    /**
     * Fires only onAdShow, synchronously and without a null check on the listener; the SDK opens a
     * video screen and reports its other events later.
     */
    public void showFullScreenVideoAd(Activity activity) { listener.onAdShow(); }
}
