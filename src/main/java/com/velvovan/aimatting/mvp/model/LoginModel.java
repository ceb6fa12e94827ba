/*
 * Maps account operations onto the Api Retrofit service obtained from the repository manager,
 * returning each request as an RxJava Observable. registerAccount and deliverytimes both build a
 * JSON body with JsonParamUtils.buildJson and post it, while getNum passes account and appname as
 * plain arguments. The injected mGson and mApplication are not read here and are cleared in
 * onDestroy.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.app.utils.JsonParamUtils;
import com.velvovan.aimatting.contract.AccountRegisterModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements AccountRegisterModel {
    Gson mGson;

    Application mApplication;

    /**
     * 构造函数
     */
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> registerAccount(String code, String userName, String userPhone, String userPwd) {
        // Names and values pair up by index: "User_Name" takes userName, "User_Phone" takes
        // userPhone and "User_Pwd" takes userPwd.
        String jsonParam = JsonParamUtils.buildJson(
                new String[]{"User_Name", "User_Phone", "User_Pwd"},
                new String[]{userName, userPhone, userPwd});
        // MediaType.parse returns null rather than throwing on a bad type string; this constant is
        // well-formed, so the body carries the JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam);
        // code travels as its own argument, outside the JSON body, so the server receives it
        // separately from the three user fields.
        return mRepositoryManager.obtainRetrofitService(Api.class).registerAccount(code, body);
    }

    @Override
    public Observable<VipNumBean> getNum(String account, String appname) {
        // This sends the same two values as MainModel.getNum, through the same Api method.
        return mRepositoryManager.obtainRetrofitService(Api.class).getNum(account, appname);
    }


    @Override
    public Observable<BaseBean> deliverytimes(String account, String appname) {
        // This builds the same two-key body as HeadMattingModel.minustimes, but posts it to
        // deliverytimes instead.
        String jsonParam = JsonParamUtils.buildJson(new String[]{"account", "appname"}, new String[]{account, appname});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam);
        return mRepositoryManager.obtainRetrofitService(Api.class).deliverytimes(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base cleanup drops the Application and Gson references.
        this.mGson = null;
        this.mApplication = null;
    }
}
