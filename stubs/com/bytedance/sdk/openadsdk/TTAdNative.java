// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk;
import android.content.Context;
import android.text.TextUtils;
import java.util.*;
public class TTAdNative {
    private final Context context;
    TTAdNative(Context context) { this.context = context; }
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
    public interface FullScreenVideoAdListener { void onError(int code, String msg); void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad); }
    public interface RewardVideoAdListener { void onError(int code, String msg); void onRewardVideoAdLoad(TTRewardVideoAd ad); }
    public interface NativeExpressAdListener { void onError(int code, String msg); void onNativeExpressAdLoad(List<TTNativeExpressAd> ads); }
    /**
     * Calls back synchronously, with success for any nonempty code id, and ignores timeout; the
     * SDK loads over the network and calls back later.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (TextUtils.isEmpty(slot.codeId)) { listener.onSplashLoadFail(new CSJAdError(2, "no code id")); return; }
        CSJSplashAd ad = new CSJSplashAd(slot.codeId);
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (TextUtils.isEmpty(slot.codeId)) listener.onError(2, "no code id"); else listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(slot.codeId));
    }
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(slot.codeId)) listener.onError(2, "no code id"); else listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.codeId));
    }
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) { loadNativeExpressAd(slot, listener); }
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) { loadNativeExpressAd(slot, listener); }
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) ads.add(new TTNativeExpressAd(context));
        if (TextUtils.isEmpty(slot.codeId)) listener.onError(2, "no code id"); else listener.onNativeExpressAdLoad(ads);
    }
}
