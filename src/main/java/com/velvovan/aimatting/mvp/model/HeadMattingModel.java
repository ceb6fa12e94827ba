/*
 * Turns matting calls into Retrofit requests on the Api service taken from the repository manager,
 * returning each as an RxJava Observable for the caller to subscribe to. getHeadMatting sends the
 * task string along with a key. minustimes posts account and appname as a JSON body. The injected
 * mGson and mApplication are not read here and are cleared in onDestroy.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.app.utils.JsonParamUtils;
import com.velvovan.aimatting.contract.MattingModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.JsonRootBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class HeadMattingModel extends BaseModel implements MattingModel {
    Gson mGson;

    Application mApplication;

    /**
     * 构造函数
     */
    public HeadMattingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JsonRootBean> getHeadMatting(String task) {
        // The key argument is whatever JsonParamUtils.getKey returns for this fixed literal, and
        // it is sent with every head-matting request.
        String key = JsonParamUtils.getKey("1hZn3KHVBRKlYtz9ydoOHPifjS47rs3YXYhhZZszw7uwwhqiaE9HCYjSAgrVD8DI");

        return mRepositoryManager.obtainRetrofitService(Api.class).getHeadMatting(task, key);
    }

    @Override
    public Observable<BaseBean> minustimes(String account, String appname) {
        // The names and values arrays pair up by index: "account" takes account and "appname"
        // takes appname.
        String jsonParam = JsonParamUtils.buildJson(new String[]{"account", "appname"}, new String[]{account, appname});
        // OkHttp's MediaType.get throws on a malformed type string, whereas MediaType.parse (used
        // in LoginModel) returns null; the constant here is well-formed either way.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonParam);
        return mRepositoryManager.obtainRetrofitService(Api.class).minustimes(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after the base cleanup drops the references to the Application and
        // Gson, so any later use sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
