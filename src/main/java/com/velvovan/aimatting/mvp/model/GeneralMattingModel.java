/*
 * Talks to two server endpoints. generalMatting sends an image URL together with a token that
 * JsonParamUtils.getKey derives from a fixed literal. minustimes sends account and appname as a
 * JSON body built by JsonParamUtils.buildJson. Both methods look up the Retrofit Api service from
 * the repository manager on each call. Neither reads the injected Gson, which onDestroy clears
 * together with the Application.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.app.utils.JsonParamUtils;
import com.velvovan.aimatting.contract.GeneralMattingApiModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.General;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class GeneralMattingModel extends BaseModel implements GeneralMattingApiModel {
    Gson mGson;
    Application mApplication;

    public GeneralMattingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<General> generalMatting(String imgUrl) {
        // The token is recomputed from the same literal on every call. imgUrl reaches the Api call
        // unchanged, without any check for null or an empty value.
        String token = JsonParamUtils.getKey("1hZn3KHVBRKlYtz9ydoOHPifjS47rs3YXYhhZZszw7uwwhqiaE9HCYjSAgrVD8DI");
        return mRepositoryManager.obtainRetrofitService(Api.class).generalMatting(imgUrl, token);
    }

    @Override
    public Observable<BaseBean> minustimes(String account, String appname) {
        // The keys and values are paired by position, so index 0 and index 1 in the two arrays
        // must stay aligned.
        String[] key = new String[]{"account", "appname"};
        String[] value = new String[]{account, appname};
        String jsonParam = JsonParamUtils.buildJson(key, value);
        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonParam);
        return mRepositoryManager.obtainRetrofitService(Api.class).minustimes(body);
    }
}
