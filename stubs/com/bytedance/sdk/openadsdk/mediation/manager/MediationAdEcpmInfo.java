// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk.mediation.manager;
public class MediationAdEcpmInfo {
    private final String slotId;
    MediationAdEcpmInfo(String slotId) { this.slotId = slotId; }
    public String getSdkName() { return "stand-in"; }
    public String getSlotId() { return slotId; }
    /**
     * Always zero here, unlike the SDK.
     */
    public String getEcpm() { return "0"; }
}
