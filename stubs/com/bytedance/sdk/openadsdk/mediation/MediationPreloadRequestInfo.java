// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk.mediation;
import com.bytedance.sdk.openadsdk.AdSlot;
import java.util.List;
public class MediationPreloadRequestInfo implements IMediationPreloadRequestInfo {
    /**
     * Keeps none of its arguments.
     */
    public MediationPreloadRequestInfo(int adType, AdSlot adSlot, List<String> codeIds) { }
}
