// Stand-in for MVPArms' com.jess.arms.di.component.AppComponent: the app-wide objects, built once from the
// GlobalConfigModule (real Gson, OkHttp and Retrofit with RxJava2 and Gson converters).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final ImageLoader mImageLoader;
    private final RxErrorHandler mRxErrorHandler;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final Cache<String, Object> mExtras = new IntelligentCache<>();

    public AppComponent(Application application, GlobalConfigModule config) {
        mApplication = application;
        mAppManager = AppManager.init(application);
        mImageLoader = new ImageLoader();
        mRxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        GlobalHttpHandler handler = config.globalHttpHandler;
        if (handler != null) {
            okhttpBuilder.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                // Only up to 1 MiB (1024 * 1024 bytes) of the body reaches the handler as text;
                // MVPArms reads the whole body in its request interceptor.
                return handler.onHttpResultResponse(response.peekBody(1024 * 1024).string(), chain, response);
            });
        }
        if (config.okhttpConfiguration != null) {
            config.okhttpConfiguration.configOkhttp(application, okhttpBuilder);
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        if (config.retrofitConfiguration != null) {
            config.retrofitConfiguration.configRetrofit(application, retrofitBuilder);
        }
        mRepositoryManager = new RepositoryManager(retrofitBuilder.build());

        // No cache service is used by the app; the configuration is still run, as the framework does.
        if (config.rxCacheConfiguration != null) {
            config.rxCacheConfiguration.configRxCache(application, new RxCache.Builder());
        }
    }

    public Application application() {
        return mApplication;
    }

    public AppManager appManager() {
        return mAppManager;
    }

    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    public Gson gson() {
        return mGson;
    }

    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    public Cache<String, Object> extras() {
        return mExtras;
    }
}
