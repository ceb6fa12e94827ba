/*
 * Initializes the TTAdSdk once with a fixed config and hands out its manager. A static flag guards
 * init, and getAdManager throws RuntimeException until init has been called, so init must run
 * before anything asks for the manager.
 */
package com.velvovan.ad.sdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkInitializer {
    private static boolean initialized = false;

    /**
     * 构建穿山甲SDK配置
     */
    private static TTAdConfig buildConfig(Context context) {

        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true)
                .appName("Ai智能抠图软件")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(4, 5)
                .supportMultiProcess(false)
                .build();

    }

    private static void initSdk(Context context) {
        // The flag becomes true as soon as TTAdSdk.init is called, whether success or fail is
        // reported later, so any later call to init does nothing.
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context),
                    new TTAdSdk.InitCallback() {
                @Override
                public void success() {}
                @Override
                public void fail(int code, String msg) {}
            });
            initialized = true;
        }
    }

    /**
     * Returns TTAdSdk's manager directly; the flag is the only check made.
     */
    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        initSdk(context);
    }
}
