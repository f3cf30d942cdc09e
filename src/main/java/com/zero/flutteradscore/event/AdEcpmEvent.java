/*
 * Adds the mediation eCPM info's sdkName, slotId and ecpm to the base event map of posId and
 * action.
 */
package com.zero.flutteradscore.event;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public class AdEcpmEvent extends AdEvent {
    public AdEcpmEvent(String posId, String action, MediationAdEcpmInfo info) {
        super(posId, action);
        map.put("sdkName", info.getSdkName());
        map.put("slotId", info.getSlotId());
        map.put("ecpm", info.getEcpm());
    }
}
