/*
 * Bridges ad requests to the TTAdSdk using plain maps and Consumer callbacks, with no Flutter
 * types. The constructor stores the Activity, publishes itself as the static instance, and creates
 * a LicenseManager. initAd must finish successfully and set the static adInit flag before preload
 * will proceed. Privacy switches read in initAd live in fields that the SDK's custom controller
 * reads. Most other entry points first check LicenseManager.of(activity).isValid() and silently
 * return when it fails, then hand the work to page or loader classes.
 */
package com.zero.flutteradscore;

import android.app.Activity;
import android.app.Instrumentation;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.zero.flutteradscore.event.AdEventHandler;
import com.zero.flutteradscore.page.InterstitialPage;
import com.zero.flutteradscore.page.RewardVideoPage;
import com.zero.flutteradscore.utils.InstrumentationProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigDecoder;
import unnamed.FeedAdCache;
import unnamed.FeedAdLoader;
import unnamed.LicenseManager;
import unnamed.SplashAdPage;

// 没有 flutter 依赖的插件核心
public class FlutterAdsCore {
    /**
     * Keys and platform-view type names shared with callers; PRELOAD is read in showSplashAd to
     * decide whether a ready splash page may be reused.
     */
    public static final String KEY_POSID = "posId";
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_LOGO = "logo";
    public static final String PRELOAD = "preload";
    public static final String KEY_FEED_VIEW = "flutter_gromore_ads_feed";
    public static final String KEY_DRAW_FEED_VIEW = "flutter_gromore_ads_draw_feed";
    public static final String KEY_BANNER_VIEW = "flutter_gromore_ads_banner";

    /**
     * Holds the last constructed instance; each new FlutterAdsCore overwrites it, and getInstance
     * returns null until the constructor has run once.
     */
    private static FlutterAdsCore _instance;


    private final String TAG = "FlutterAdsCore";
    private LicenseManager licenseManager;

    public FlutterAdsCore(Activity activity) {
        this.activity = activity;
        _instance = this;
        licenseManager = LicenseManager.of(activity);
    }

    public static FlutterAdsCore getInstance() {
        return _instance;
    }

    public Activity activity;

    public SplashAdPage splashAdPage;

    /**
     * Static, so it outlives individual instances; it is set true only in the SDK start success
     * callback, set false on failure, and checked by initAd and preload.
     */
    public static boolean adInit = false;

    /**
     * These privacy switches start permissive until initAd overwrites them from params; the
     * anonymous controller reads the fields at call time, so later changes reach it.
     */
    private boolean isLimitPersonalAds = false;
    private boolean isLocation = true;
    private boolean isPhoneState = true;
    private boolean isAlist = true;
    private boolean isAndroidId = true;
    private boolean isOaid = true;

    /**
     * Builds a controller whose phone-state, alist, Android ID, location and OAID answers come
     * from this instance's fields; the other overrides delegate to the base class defaults.
     */
    private TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return isPhoneState;
            }

            @Override
            public boolean alist() {
                return isAlist;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return isAndroidId;
            }

            @Override
            public boolean isCanUseLocation() {
                return isLocation;
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return !isLimitPersonalAds;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return isLimitPersonalAds;
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return isOaid;
                    }
                };
            }
        };
    }

    /**
     * Swaps the Instrumentation held by the current ActivityThread for an InstrumentationProxy
     * wrapping the original, so later activity starts in this process pass through the proxy. If
     * either reflected field is missing or inaccessible, the exception is only printed and the
     * original Instrumentation stays.
     */
    public static void hookStartActivity() {
        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Field scatField = atClass.getDeclaredField("sCurrentActivityThread");
            scatField.setAccessible(true);
            Object activityThread = scatField.get(null);
            Field instField = atClass.getDeclaredField("mInstrumentation");
            instField.setAccessible(true);
            Instrumentation instrumentation = (Instrumentation) instField.get(activityThread);
            instField.set(activityThread, new InstrumentationProxy(instrumentation));

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    public void blockQuickApp() {
        if (!LicenseManager.of(activity).isValid()) return;

        hookStartActivity();
    }

    /**
     * Expects params "list" to hold integer ids; each id is both removed and evicted from
     * FeedAdCache, and a missing list does nothing.
     */
    public void clearFeedAd(Map<String, Object> params) {
        if (!LicenseManager.of(activity).isValid()) return;

        List<Integer> list = (List<Integer>) params.get("list");
        if (list != null) {
            for (int id : list) {
                FeedAdCache.getInstance().remove(id);
                FeedAdCache.getInstance().evict(id);
            }
        }
    }

    /**
     * On a repeat call, this reports current SDK readiness and refreshes the license without
     * reinitialising. adInit becomes true only in the asynchronous success callback, so a call
     * arriving before start finishes runs full initialisation again.
     */
    public void initAd(Map<String, Object> params, Consumer<Boolean> callback) {
        if (adInit) {
            callback.accept(TTAdSdk.isSdkReady());

            licenseManager.refresh();

            Log.w(TAG, "SDK 已初始化过");
            return;
        }

        String appId = (String) params.get("appId");
        String config = (String) params.get("config");
        Boolean useMediation = (Boolean) params.get("useMediation");
        Boolean isDebug = (Boolean) params.get("isDebug");
        // These values are unboxed directly, so a missing themeStatus, limitPersonalAds or privacy
        // boolean key throws before the appId check is reached.
        int themeStatus = (int) params.get("themeStatus");
        int personalLimit = (int) params.get("limitPersonalAds");
        // limitPersonalAds 0 sets the field true and any other number sets it false; the privacy
        // config then reports the negation for isLimitPersonalAds and the field itself for
        // isProgrammaticRecommend.
        isLimitPersonalAds = personalLimit == 0;
        isLocation = (Boolean) params.get("isLocation");
        isPhoneState = (Boolean) params.get("isPhoneState");
        isAlist = (Boolean) params.get("isAlist");
        isAndroidId = (Boolean) params.get("isAndroidId");
        isOaid = (Boolean) params.get("isOaid");
        // An empty appId reports false through the callback, after the privacy fields have already
        // been updated.
        if (TextUtils.isEmpty(appId)) {
            Log.e(TAG, "appId is null");
            callback.accept(false);
            return;
        }
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        builder.appId(appId)
                .useMediation(useMediation)
                .debug(isDebug)
                .supportMultiProcess(false)
                .themeStatus(themeStatus);
        // The optional config string is passed through ConfigDecoder before JSON parsing; a parse
        // failure is only printed, leaving configObj null so init goes ahead without a custom
        // local mediation config.
        JSONObject configObj = null;
        if (!TextUtils.isEmpty(config)) {
            String decodeStr = ConfigDecoder.decode(config, activity);
            try {
                configObj = new JSONObject(decodeStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        TTAdConfig adConfig;
        if (configObj != null) {
            adConfig = builder.customController(getTTCustomController()).setMediationConfig(new MediationConfig.Builder().setCustomLocalConfig(configObj).build()).build();
        } else {
            adConfig = builder.customController(getTTCustomController()).build();
        }
        // The result arrives later through the start callback, while the license debug flag and
        // refresh below run immediately without waiting for it.
        TTAdSdk.init(activity.getApplicationContext(), adConfig);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // The callback runs before adInit is set, so code triggered inside it still sees
                // adInit as false.
                callback.accept(TTAdSdk.isSdkReady());
                adInit = true;
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(TAG, "TTAdSdk init start Error code:" + code + " msg:" + msg);
                callback.accept(false);
                adInit = false;
            }
        });

        licenseManager.setDebug(isDebug);
        licenseManager.refresh();
    }

    /**
     * When the license check fails, the callback is never invoked, so a caller waiting on it gets
     * no answer.
     */
    public void loadFeedAd(Map<String, Object> params, Consumer<Object> callback) {
        if (!LicenseManager.of(activity).isValid()) return;

        new FeedAdLoader().loadAd(activity, params, callback);
    }

    /**
     * Returns true only when at least one non-empty id list was queued and the mediation manager
     * exists; it does not wait for preload results.
     */
    public boolean preload(Map<String, Object> params) {
        if (!LicenseManager.of(activity).isValid()) return false;

        if (activity == null) {
            Log.e(TAG, "Activity is null");
            return false;
        }

        if (!adInit) {
            Log.e(TAG, "SDK is not initialized successfully");
            return false;
        }

        List<String> rewardPosids = (List<String>) params.get("rewardPosids");
        List<String> insertPosids = (List<String>) params.get("insertPosids");
        // Both keys are unboxed, so they must be present even when only one kind of id list is
        // given.
        int concurrent = (int) params.get("concurrent");
        int interval = (int) params.get("interval");

        List<IMediationPreloadRequestInfo> preloadRequestInfos = new ArrayList<>();
        if (rewardPosids != null && !rewardPosids.isEmpty()) {
            // Reward preloads reuse rewardSlot, so params must also carry orientation;
            // interstitial preloads use an empty slot.
            AdSlot adSlot = rewardSlot(params).build();

            preloadRequestInfos.add(new MediationPreloadRequestInfo(7, adSlot, rewardPosids));
        }

        if (insertPosids != null && !insertPosids.isEmpty()) {
            AdSlot adSlot = new AdSlot.Builder().build();
            preloadRequestInfos.add(new MediationPreloadRequestInfo(8, adSlot, insertPosids));
        }

        if (preloadRequestInfos.isEmpty()) return false;

        IMediationManager mediationManager = TTAdSdk.getMediationManager();
        if (mediationManager != null) {
            mediationManager.preload(activity, preloadRequestInfos, concurrent, interval);
            return true;
        } else {
            Log.e(TAG, "MediationManager is null");
            return false;
        }
    }

    /**
     * Builds the reward-video slot from userId and orientation, and stores customData in the
     * mediation slot's extra object under gromoreExtra; a missing orientation throws on unboxing.
     */
    public static AdSlot.Builder rewardSlot(Map<String, Object> params) {
        String customData = (String) params.get("customData");
        String userId = (String) params.get("userId");
        int orientation = (int) params.get("orientation");
        return new AdSlot.Builder()
                .setUserID(userId)
                .setOrientation(orientation)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("gromoreExtra", customData)
                        .build());
    }

    /**
     * Registers the event sink on the shared AdEventHandler singleton, with no license check.
     */
    public void setOnEventListener(Consumer<Object> callback) {
        AdEventHandler.getInstance().setOnEventListener(callback);
    }

    /**
     * Each call creates a fresh page and shows the ad at once; a failed license check drops the
     * request silently.
     */
    public void showInterstitialAd(Map<String, Object> params) {
        if (!LicenseManager.of(activity).isValid()) return;

        new InterstitialPage().showAd(activity, params);
    }

    public void showRewardVideoAd(Map<String, Object> params) {
        if (!LicenseManager.of(activity).isValid()) return;

        new RewardVideoPage().showAd(activity, params);
    }

    /**
     * Returns false when the license fails or when the current page has already started its splash
     * activity. Otherwise it returns true after showing a splash.
     */
    public boolean showSplashAd(Map<String, Object> params) {
        if (!LicenseManager.of(activity).isValid()) return false;

        if (splashAdPage == null || !splashAdPage.activityStarted) {
            // Unboxed, so the key must be present whenever no splash is active. For example,
            // preload true with a ready page that has not started jumps to that page, while
            // preload false always builds and shows a new SplashAdPage.
            boolean preload = (boolean) params.get(PRELOAD);
            if (splashAdPage == null || !splashAdPage.splashReady || !preload) {
                splashAdPage = new SplashAdPage();
                splashAdPage.showAd(activity, params);
            } else {
                splashAdPage.jumpToPage();
            }

            return true;
        } else {
            Log.e(TAG, "showSplashAd 广告展示中，无法再次展示");
            return false;
        }
    }
}
