/*
 * Activity-scoped model for the image editing screen. Its one request, minustimes, posts an
 * account and an app name as a JSON body through the Retrofit Api service and returns the
 * resulting BaseBean observable. Gson and Application are injected after construction and cleared
 * in onDestroy.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.app.utils.JsonParamUtils;
import com.velvovan.aimatting.contract.EditImgScreenModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 有关仓库管理的用法请查看 {@link BaseModel}
 */
@ActivityScope
public class EditImgModel extends BaseModel implements EditImgScreenModel {
    Gson mGson;
    Application mApplication;

    public EditImgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Both arguments go into the body as given, with no null or empty check here, so
     * JsonParamUtils alone decides how such values are written.
     */
    public Observable<BaseBean> minustimes(String account, String appname) {
        // JSON body built from parallel key and value arrays
        String jsonParams = JsonParamUtils.buildJson(
                new String[]{"account", "appname"},
                new String[]{account, appname});
        // The media type names no charset, so OkHttp encodes the JSON string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), jsonParams);

        return mRepositoryManager.obtainRetrofitService(Api.class)
                .minustimes(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // minustimes does not read these fields, so clearing them does not affect it.
        this.mGson = null;
        this.mApplication = null;
    }
}
