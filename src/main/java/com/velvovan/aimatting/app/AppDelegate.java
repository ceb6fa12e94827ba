/*
 * Hooks the app's start-up into the Arms AppLifecycles callbacks. attachBaseContext keeps the base
 * context in a static field. onCreate then sets up the utilities and the Umeng pre-init, starts
 * the third-party SDKs only when a privacy agreement is stored, and builds the shared OSS client.
 * Static getters expose that context, the OSS client and two plain ints, counter and mode.
 * initSdks is public and static and can also be run on its own once an agreement exists.
 */
package com.velvovan.aimatting.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.velvovan.ad.sdk.AdSdkInitializer;
import com.velvovan.aimatting.ads.AdSdkHelper;
import com.velvovan.aimatting.app.utils.BaseUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;

/**
 * App的生命周期,它对应着Application的生命周期
 */
public class AppDelegate implements AppLifecycles {

    /**
     * Set in attachBaseContext; onCreate and PathConstants read it, so it is null until that
     * callback has run.
     */
    private static Context context;

    /**
     * The uses left, as stored by setCounter.
     */
    public static int getVersionCode() {
        return counter;
    }

    public static int getMode() {
        return mode;
    }

    public static void setCounter(int counter) {
        AppDelegate.counter = counter;
    }

    /**
     * Read by getVersionCode and written by setCounter; it stays 0 until setCounter is called.
     */
    private static int counter;

    /**
     * Plain holder for setMode and getMode, 0 by default.
     */
    private static int mode;

    /**
     * Built at the end of onCreate and null until then.
     */
    private static OSS ossClient;

    public static OSS getOssClient() {
        return ossClient;
    }


    public static void setMode(int mode) {
        AppDelegate.mode = mode;
    }

    public static Context getContext() {
        return context;
    }

    public static void initSdks(Context appContext) {
        LogUtils.debugInfo("cxcc111111111");
        //初始化三方sdk
        AdSdkHelper.initAds(appContext.getApplicationContext());
        // Must run before any RewardVideoAdLoader is built, because that loader's constructor asks
        // AdSdkInitializer for the ad manager.
        AdSdkInitializer.init(appContext.getApplicationContext());
        UMConfigure.init(appContext.getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");

        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 实例化SDK
        MobSDK.init(appContext.getApplicationContext());
        // 提交用户隐私授权结果
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {

            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
        CrashReport.initCrashReport(appContext.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    public static void initIfPrivacyAccepted(Application application) {
        application.getSharedPreferences("phone", Context.MODE_PRIVATE);
        // With no stored agreement, nothing in initSdks starts during this launch.
        if (UserSession.getPrivacyAgreement() == null) {
            return;
        }

        AppDelegate.initSdks(application);

    }


    @Override
    public void attachBaseContext(Context base) {
        context = base;
    }

    @Override
    public void onCreate(Application application) {

        BaseUtils.init(application);
        ToastUtils.init(application);

        UMConfigure.preInit(context.getApplicationContext(),
                "YOUR_UMENG_APP_KEY", "Umeng");
        initIfPrivacyAccepted(application);


        // In the analyzer process onCreate stops here, so neither the RefWatcher entry nor the OSS
        // client is set up there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            return;
        }
        // Stores RefWatcher.DISABLED under the keep-key for RefWatcher; FragmentLifecycleLogger
        // reads the same key when a fragment is destroyed.
        ArmsUtils.obtainAppComponentFromContext(application)
                .extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);//不需要和leakCanary绑定可以屏蔽这行代码


        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        ossClient = new OSSClient(application.getApplicationContext(), application.getString(com.velvovan.aimatting.R.string.oss_endpoint), credentialProvider);

    }

    @Override
    public void onTerminate(Application application) {

    }
}
