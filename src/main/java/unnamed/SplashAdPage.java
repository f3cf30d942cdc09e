/*
 * Loads a splash ad through the ad SDK and either shows it at once by starting AdSplashActivity or
 * holds it until jumpToPage is called when preloading. SDK callbacks are turned into events keyed
 * by posId and sent through AdEventHandler. A load failure, a render failure while not stopped, a
 * click or a close all end in release, which resets the page so it can load again.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.zero.flutteradscore.FlutterAdsCore;
import com.zero.flutteradscore.event.AdEcpmEvent;
import com.zero.flutteradscore.event.AdErrorEvent;
import com.zero.flutteradscore.event.AdEvent;
import com.zero.flutteradscore.event.AdEventHandler;
import com.zero.flutteradscore.page.AdSplashActivity;
import com.zero.flutteradscore.page.BaseAdPage;

import java.util.Map;

public class SplashAdPage extends BaseAdPage implements TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    public final String TAG = "SplashAdPage";

    public CSJSplashAd splashAd;
    public String logoUrl;
    /**
     * Seconds; loadAd turns it into milliseconds for the SDK.
     */
    public double timeout = 3.5;
    public boolean preload = false;
    /**
     * Set true only when a preloaded ad finishes loading.
     */
    public boolean splashReady = false;
    public boolean activityStarted = false;
    /**
     * When true, onSplashRenderFail skips its error event and release.
     */
    public boolean stopped = false;

    public void release() {
        // The listener is detached before destroy so no further callbacks reach this page.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.setSplashAdListener(null);
            splashAd.getMediationManager().destroy();
            splashAd = null;
        }

        // This local broadcast is sent even when no ad was held.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("BR_AdSplashLoadActivity"));
        // Clears the core's reference to this page.
        FlutterAdsCore.getInstance().splashAdPage = null;
        preload = false;
        splashReady = false;
        activityStarted = false;
        stopped = false;
    }

    public void jumpToPage() {
        // A loaded ad is not enough; the mediation manager must also report ready, or nothing is
        // shown and only an error is logged.
        if (splashAd != null && splashAd.getMediationManager().isReady()) {
            Intent intent = new Intent(activity, AdSplashActivity.class);
            intent.putExtra("logo", logoUrl);
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            activityStarted = true;
        } else {
            Log.e(TAG, "页面跳转失败，请现在调用 preloadSplashAd 进行预加载");
        }
    }

    @Override
    public void loadAd(Map<String, Object> params) {
        logoUrl = (String) params.get(FlutterAdsCore.KEY_LOGO);
        // The casts expect a String, a Double and a Boolean; a missing timeout or preload key
        // fails when unboxed.
        timeout = (double) params.get(FlutterAdsCore.KEY_TIMEOUT);
        preload = (boolean) params.get(FlutterAdsCore.PRELOAD);

        // Shadows the field; 3.5 seconds becomes 3500 milliseconds, with fractions below a
        // millisecond dropped.
        int timeout = (int) (this.timeout * 1000);
        boolean hasLogo = !TextUtils.isEmpty(logoUrl);

        int width = ScreenUtils.getScreenWidth(activity);
        // With a logo, a 2400 pixel screen height is requested as 2208.
        int height = ScreenUtils.getScreenHeight(activity);
        // leave room at the bottom for the logo
        height = hasLogo ? (height - 192) : height;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setImageAcceptedSize(width, height)
                .build();

        // This page is the load listener, so the result arrives in onSplashLoadSuccess or
        // onSplashLoadFail.
        adLoader.loadSplashAd(adSlot, this, timeout);
    }

    @Override
    public void onSplashAdClick(CSJSplashAd splashAd) {
        Log.d(TAG, "onAdClicked");
        AdEventHandler.getInstance().sendEvent(new AdEvent(posId, "onAdClicked"));
        release();
    }

    @Override
    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        Log.d(TAG, "onSplashAdClose");
        AdEventHandler.getInstance().sendEvent(new AdEvent(posId, "onAdClosed"));
        release();
    }

    @Override
    public void onSplashAdShow(CSJSplashAd splashAd) {
        Log.d(TAG, "onAdShow");
        AdEventHandler.getInstance().sendEvent(new AdEvent(posId, "onAdExposure"));

        // The field is set only after a load or render success.
        if (this.splashAd != null) {
            AdEventHandler.getInstance().sendEvent(new AdEcpmEvent(posId, "onAdEcpm", this.splashAd.getMediationManager().getShowEcpm()));
        }
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        Log.e(TAG, "onSplashLoadFail code:" + csjAdError.getCode() + " msg:" + csjAdError.getMsg());
        AdEventHandler.getInstance().sendEvent(new AdErrorEvent(posId, csjAdError.getCode(), csjAdError.getMsg()));
        release();
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd splashAd) {
        Log.d(TAG, "onSplashLoadSuccess");
        AdEventHandler.getInstance().sendEvent(new AdEvent(posId, "onAdLoaded"));
        // Kept so jumpToPage can check readiness later.
        this.splashAd = splashAd;

        // Without preload the ad is shown right away; with preload it waits for jumpToPage.
        if (!preload) {
            jumpToPage();
        } else {
            splashReady = true;
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
        Log.e(TAG, "onSplashRenderFail code:" + csjAdError.getCode() + " msg:" + csjAdError.getMsg());
        if (!stopped) {
            AdEventHandler.getInstance().sendEvent(new AdErrorEvent(posId, csjAdError.getCode(), csjAdError.getMsg()));
            release();
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashAd) {
        Log.d(TAG, "onSplashRenderSuccess");
        AdEventHandler.getInstance().sendEvent(new AdEvent(posId, "onAdPresent"));
        this.splashAd = splashAd;
        // Click, close and show callbacks reach this page only after this registration.
        splashAd.setSplashAdListener(this);
    }
}
