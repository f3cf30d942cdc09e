// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk;
import android.content.Context;
import android.text.TextUtils;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
public final class TTAdSdk {
    public static TTAdConfig config;
    private static boolean ready;
    private static final IMediationManager mediationManager = new IMediationManager();
    public interface Callback { void success(); void fail(int code, String msg); }
    public static void init(Context context, TTAdConfig adConfig) { config = adConfig; ready = false; }
    public static void start(Callback callback) {
        // Succeeds at once whenever appId is nonempty, unlike the SDK, which starts
        // asynchronously.
        ready = config != null && !TextUtils.isEmpty(config.appId);
        if (ready) callback.success(); else callback.fail(1, "no app id");
    }
    public static boolean isSdkReady() { return ready; }
    public static IMediationManager getMediationManager() { return mediationManager; }
    public static TTAdManager getAdManager() { return new TTAdManager(); }
}
