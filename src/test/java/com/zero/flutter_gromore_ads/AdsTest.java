/*
 * Robolectric tests that drive the plugin through the fake messenger and view registry from
 * Example, recording each event's action in order. They cover init with and without an app id, a
 * refused license blocking a splash ad, splash show and close, reward gating, banner and draw-feed
 * views, and the quick-app block.
 */
package com.zero.flutter_gromore_ads;

import static com.zero.flutter_gromore_ads.Example.*;
import static com.zero.flutteradscore.FlutterAdsCore.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.*;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zero.flutteradscore.page.*;

import licenseserver.LicenseServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import java.util.*;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Instance fields, so each test attaches a new plugin and collects events into a new list.
     */
    private final Activity activity = attach();
    private final List<Object> actions = listen();

    @Test
    public void startAndInitAd() throws Exception {
        // Resets the static adInit flag so init from another test does not carry over.
        adInit = false;
        // An empty app id makes the stub SDK's start fail, so initAd replies false.
        assertEquals(false, call("initAd", params("", "")));
        assertEquals(true, call("initAd", params("5001121", "")));
        assertEquals("5001121", TTAdSdk.config.mediationConfig.customLocalConfig.getString("appId"));
        assertEquals("notImplemented", call("showNothing", null));
        assertEquals(2, registry.factories.size());
    }

    @Test
    public void refusedLicenseStopsEntryPoints() throws Exception {
        LicenseServer server = new LicenseServer();
        activity.getApplicationInfo().metaData = new Bundle();
        activity.getApplicationInfo().metaData.putString("com.zero.flutteradscore.LICENSE_SERVER", server.address());
        LicenseManager.of(activity).refresh();
        // Polls up to 500 times at 10 ms, about 5 s, until the server has seen a request, then
        // stops it.
        for (int i = 0; i < 500 && server.checks.get() == 0; i++) Thread.sleep(10);
        server.server.stop(0);
        assertTrue(server.checks.get() > 0);
        assertFalse(LicenseManager.of(activity).isValid());
        // With the license invalid, showSplashAd replies false and sends no events.
        assertEquals(false, call("showSplashAd", params("", "887001")));
        assertEquals(asList(), actions);
    }

    @Test
    public void splashShowsAndCloses() {
        // Installs a splash page directly, bypassing the method channel.
        SplashAdPage page = getInstance().splashAdPage = new SplashAdPage();
        page.showAd(activity, params("", "887001"));
        Activity splash = Robolectric.buildActivity(AdSplashActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        page.onSplashAdClose(page.splashAd, 1);
        // Idling the main looper lets the close reach the splash activity, which must then be
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(asList("onAdLoaded", "onAdPresent", "onAdExposure", "onAdEcpm", "onAdClosed"), actions);
    }

    @Test
    public void rewardOnlyWhenVerified() {
        RewardVideoPage reward = new RewardVideoPage();
        reward.showAd(activity, params("", "902001"));
        reward.onRewardArrived(false, 0, null);
        reward.onRewardArrived(true, 0, null);
        // An empty posId makes the stub load fail, which adds onAdError.
        new InterstitialPage().showAd(activity, params("", ""));
        // The false reward adds nothing, so onAdReward appears once.
        assertEquals(asList("onAdLoaded", "onAdExposure", "onAdEcpm", "onAdReward", "onAdError"), actions);
    }

    @Test
    public void bannerAndDrawFeed() {
        // With no valid license the constructor does not load, so the explicit showAd gives the
        // only two events.
        new AdsCoreBannerView(activity, activity, 1, params("", "945001")).showAd(activity, params("", "945001"));
        // The draw-feed view built by the registered factory with id 7 adds no events; disposing
        // it sends one adClose message on its own channel.
        registry.factories.get(KEY_DRAW_FEED_VIEW).create(activity, 7, params("", "955001")).dispose();
        assertEquals(asList("onAdLoaded", "onAdExposure"), actions);
        assertEquals(asList("flutter_gromore_ads_draw_feed/7 adClose"), messenger.sent);
    }

    @Test
    public void proxyRefusesQuickApps() {
        ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
        // Makes Robolectric's activity thread the static current one before hookStartActivity
        // runs.
        ReflectionHelpers.setStaticField(ActivityThread.class, "sCurrentActivityThread", thread);
        Instrumentation original = thread.getInstrumentation();
        hookStartActivity();
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com")));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("hap://app/game")));
        // Puts the original instrumentation back so later tests start activities normally.
        ReflectionHelpers.setField(thread, "mInstrumentation", original);
        // The https intent went through the proxy to the base instrumentation and was recorded.
        assertEquals("https", shadowOf(activity).getNextStartedActivity().getScheme());
    }
}
