// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk.mediation;
import android.app.Activity;
import java.util.List;
public class IMediationManager {
    /**
     * Preloads nothing in this stub.
     */
    public void preload(Activity activity, List<IMediationPreloadRequestInfo> requestInfos, int concurrent, int interval) { }
}
