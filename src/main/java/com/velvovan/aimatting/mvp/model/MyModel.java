/*
 * Builds the account requests as Observables by obtaining the Api Retrofit service from the
 * repository manager on each call; nothing is sent until the caller subscribes. getNum, addAdvert
 * and cancellation pass account and appname straight through as query or form fields, while
 * deliverytimes and registerAccount first build a JSON body with JsonParamUtils. onDestroy drops
 * the injected Gson and Application references.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.app.utils.JsonParamUtils;
import com.velvovan.aimatting.contract.AccountModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Account requests of the "me" tab: registration, uses left, free uses, reward ads and cancellation.
 */
@FragmentScope
public class MyModel extends BaseModel implements AccountModel {
    Gson mGson;
    Application mApplication;

    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VipNumBean> getNum(String account, String appname) {
        // Each call asks the repository manager for the Api service rather than holding it in a
        // field.
        return mRepositoryManager.obtainRetrofitService(Api.class).getNum(account, appname);
    }

    @Override
    public Observable<BaseBean> addAdvert(String account, String appname) {
        return mRepositoryManager.obtainRetrofitService(Api.class).addAdvert(account, appname);
    }

    @Override
    public Observable<BaseBean> deliverytimes(String account, String appname) {
        // The two arrays are given in matching order: the first key goes with account, the second
        // with appname.
        String jsonParam = JsonParamUtils.buildJson(new String[]{"account", "appname"}, new String[]{account, appname});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam);
        return mRepositoryManager.obtainRetrofitService(Api.class).deliverytimes(body);
    }

    @Override
    public Observable<BaseBean> cancellation(String account, String appname) {
        return mRepositoryManager.obtainRetrofitService(Api.class).cancellation(account, appname);
    }

    @Override
    public Observable<BaseBean> registerAccount(String code, String userName, String userPhone, String userPwd) {
        // The code is not part of the body; it goes to registerAccount as the code query
        // parameter, while name, phone and password form the JSON body.
        String jsonParam = JsonParamUtils.buildJson(
                new String[]{"User_Name", "User_Phone", "User_Pwd"},
                new String[]{userName, userPhone, userPwd});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam);
        return mRepositoryManager.obtainRetrofitService(Api.class).registerAccount(code, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
