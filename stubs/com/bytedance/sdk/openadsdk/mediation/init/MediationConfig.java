// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk.mediation.init;
import org.json.JSONObject;
public class MediationConfig {
    public JSONObject customLocalConfig;
    public static class Builder {
        private final MediationConfig config = new MediationConfig();
        public Builder setCustomLocalConfig(JSONObject customLocalConfig) { config.customLocalConfig = customLocalConfig; return this; }
        public MediationConfig build() { return config; }
    }
}
