// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk;
import android.view.*;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
public class CSJSplashAd {
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;
    CSJSplashAd(String codeId) { mediationManager = new MediationBaseManager(codeId); }
    public interface SplashAdListener { void onSplashAdShow(CSJSplashAd ad); void onSplashAdClick(CSJSplashAd ad); void onSplashAdClose(CSJSplashAd ad, int closeType); }
    public MediationBaseManager getMediationManager() { return mediationManager; }
    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }
    /**
     * Adds a blank View and reports show at once; the SDK draws the real ad.
     */
    public void showSplashView(ViewGroup container) {
        container.addView(new View(container.getContext()));
        if (listener != null) listener.onSplashAdShow(this);
    }
}
