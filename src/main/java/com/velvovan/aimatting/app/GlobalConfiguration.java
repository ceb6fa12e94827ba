/*
 * Supplies the Arms framework's global setup. applyOptions fills GlobalConfigModule.Builder with
 * the base URL from resources, Glide image loading, the HTTP handler and error listener, and Gson,
 * OkHttp and RxCache settings. The inject methods add the activity and fragment loggers and
 * AppDelegate to the framework's lifecycle lists.
 */
package com.velvovan.aimatting.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 展示 {@link ConfigModule} 的用法
 */
public final class GlobalConfiguration implements ConfigModule {


    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // HTTP logging is switched off entirely, so this interceptor writes no requests or
        // responses to the log.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);//不打印日志

        builder.baseurl(context.getString(com.velvovan.aimatting.R.string.server_base_url));

        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());

        // 全局处理http请求和响应结果的处理类
        builder.globalHttpHandler(new PassThroughHttpHandler(context));
        builder.responseErrorListener(new ResponseErrorListenerImpl());

        //这里可以自己自定义配置Gson的参数
        builder.gsonConfiguration((context1, gsonBuilder) -> {
            // Null fields are written as JSON null instead of being dropped, and maps with complex
            // keys are written as arrays of key-value pairs instead of using the keys' toString.
            gsonBuilder.serializeNulls();
            gsonBuilder.enableComplexMapKeySerialization();
        });

        builder
                .retrofitConfiguration((context1, retrofitBuilder) -> {

                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    //这里可以自己自定义配置Okhttp的参数
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    //这里可以自己自定义配置RxCache的参数
                    rxCacheBuilder.e(true);
                    return null;
                });


    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

        lifecycles.add(new ActivityLifecycleLogger());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

        lifecycles.add(new FragmentLifecycleLogger());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

        // Registering AppDelegate here is what makes its attachBaseContext and onCreate run at app
        // start.
        lifecycles.add(new AppDelegate());
    }
}
