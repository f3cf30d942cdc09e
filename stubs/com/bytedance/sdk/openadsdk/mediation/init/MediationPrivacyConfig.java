// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk.mediation.init;
public interface MediationPrivacyConfig { boolean isLimitPersonalAds(); boolean isProgrammaticRecommend(); boolean isCanUseOaid(); }
