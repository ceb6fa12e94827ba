// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdManager: hands out ad loaders; asks for no permissions.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
    }

    public String getSDKVersion() {
        // A fixed string rather than Pangle's version number.
        return "stand-in";
    }
}
