/*
 * Full-screen activity that shows the splash ad of FlutterAdsCore's current splashAdPage inside a
 * FrameLayout, with an optional logo strip along the bottom. It finishes with a fade when a local
 * broadcast with action BR_AdSplashLoadActivity arrives, and marks the page stopped when it leaves
 * the foreground.
 */
package com.zero.flutteradscore.page;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.*;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zero.flutteradscore.FlutterAdsCore;

import unnamed.SplashAdPage;

public class AdSplashActivity extends Activity {
    private SplashAdPage page;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout adContainer = new FrameLayout(this);
        setContentView(adContainer);
        String logo = getIntent().getStringExtra("logo");
        if (!TextUtils.isEmpty(logo)) {
            // The 192 px bottom padding matches the logo view's 192 px height, so the ad container
            // ends where the logo starts.
            adContainer.setPadding(0, 0, 0, 192);
            ImageView logoView = new ImageView(this);
            // The logo extra is a mipmap resource name resolved at runtime; an unknown name
            // resolves to id 0.
            logoView.setImageResource(getResources().getIdentifier(logo, "mipmap", getPackageName()));
            addContentView(logoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 192, Gravity.BOTTOM));
        }
        // Registered before the ad is shown, so a close broadcast sent once the ad is up finishes
        // this activity; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("BR_AdSplashLoadActivity"));

        page = FlutterAdsCore.getInstance().splashAdPage;
        // With no page or no ad, the activity shows only the empty container and any logo.
        if (page != null && page.splashAd != null) page.splashAd.showSplashView(adContainer);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (page != null) page.stopped = true;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }
}
