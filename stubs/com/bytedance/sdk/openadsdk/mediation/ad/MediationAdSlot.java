// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk.mediation.ad;
public class MediationAdSlot {
    public static class Builder {
        /**
         * Discards the key and value.
         */
        public Builder setExtraObject(String key, Object value) { return this; }
        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
