// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk.mediation;
public interface IMediationPreloadRequestInfo {
}
