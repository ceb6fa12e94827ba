/*
 * Initializes the TTAdSdk advertising SDK once per process and exposes its ad manager. initAds
 * delegates to initSdk, which builds a fixed configuration and calls TTAdSdk.init only while the
 * static initialized flag is false. getAdManager throws a RuntimeException until that flag is set,
 * so initAds must run before any ad manager lookup.
 */
package com.velvovan.aimatting.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkHelper {

    /**
     * Static, so it lasts for the process. It is set as soon as TTAdSdk.init has been called, not
     * from the success callback.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true)
                .appName("Ai智能抠图软件")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
    }


    private static void initSdk(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {

                }

                @Override
                public void fail(int code, String msg) {

                }
            });
            initialized = true;
        }
        getAdManager().getSDKVersion();
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }

        return TTAdSdk.getAdManager();
    }

    public static void initAds(Context context) {
        initSdk(context);
    }
}
