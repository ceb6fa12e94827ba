/*
 * Sends an account and an app name to the server's minustimes endpoint. It builds a JSON string
 * with JsonParamUtils.buildJson and wraps it as an application/json body. It posts the body
 * through the Retrofit Api service from the repository manager. The injected Gson is not used, so
 * the request depends only on the repository manager. onDestroy clears the injected fields.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.app.utils.JsonParamUtils;
import com.velvovan.aimatting.contract.TimesDeductModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FigureMattingModel extends BaseModel implements TimesDeductModel {
    Gson mGson;
    Application mApplication;

    public FigureMattingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> minustimes(String account, String appname) {
        // The key and value arrays are paired by index, "account" with account and "appname" with
        // appname, so the two must stay the same length and in the same order.
        String[] key = new String[]{"account", "appname"};
        String[] value = new String[]{account, appname};
        String jsonParam = JsonParamUtils.buildJson(key, value);
        // MediaType.get throws IllegalArgumentException on a malformed type instead of returning
        // null as parse does. The literal here is well formed.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonParam);
        return mRepositoryManager.obtainRetrofitService(Api.class).minustimes(body);
    }
}
