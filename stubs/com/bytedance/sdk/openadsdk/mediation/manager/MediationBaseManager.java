// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk.mediation.manager;
public class MediationBaseManager {
    private final String slotId;
    private boolean destroyed;
    public MediationBaseManager(String slotId) { this.slotId = slotId; }
    /**
     * Ignores whether an ad is loaded, unlike the SDK.
     */
    public boolean isReady() { return !destroyed; }
    public void destroy() { destroyed = true; }
    public MediationAdEcpmInfo getShowEcpm() { return new MediationAdEcpmInfo(slotId); }
}
