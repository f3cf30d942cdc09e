// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
public class TTAdConfig {
    public String appId;
    public MediationConfig mediationConfig;
    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();
        public Builder appId(String appId) { config.appId = appId; return this; }
        /**
         * Options other than appId and mediation config are dropped here, unlike the SDK.
         */
        public Builder useMediation(boolean useMediation) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder supportMultiProcess(boolean supportMultiProcess) { return this; }
        public Builder themeStatus(int themeStatus) { return this; }
        public Builder customController(TTCustomController customController) { return this; }
        public Builder setMediationConfig(MediationConfig mediationConfig) { config.mediationConfig = mediationConfig; return this; }
        public TTAdConfig build() { return config; }
    }
}
