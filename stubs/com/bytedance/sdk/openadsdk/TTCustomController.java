// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
public abstract class TTCustomController {
    public abstract boolean isCanUseLocation();
    public abstract boolean isCanUsePhoneState();
    public abstract boolean alist();
    public abstract boolean isCanUseAndroidId();
    public boolean isCanUsePermissionRecordAudio() { return true; }
    public boolean isCanUseWriteExternal() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public String getAndroidId() { return null; }
    public String getDevOaid() { return null; }
    public String getMacAddress() { return null; }
    public abstract MediationPrivacyConfig getMediationPrivacyConfig();
}
