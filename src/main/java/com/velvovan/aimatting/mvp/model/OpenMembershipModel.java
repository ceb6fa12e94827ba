/*
 * Membership purchase data access. Each call obtains the Retrofit Api service from the repository
 * manager and returns its RxJava Observable untouched, so no request is sent until someone
 * subscribes. The price list is keyed by app name. Both pay calls take a JSON string the caller
 * has already built. The members injector sets mGson and mApplication after construction, and
 * onDestroy clears them.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.VipPayModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class OpenMembershipModel extends BaseModel implements VipPayModel {
    Gson mGson;
    Application mApplication;

    public OpenMembershipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<VipBean>>> VIPMONEY(String appname) {
        // The app name is passed as a plain string argument, not wrapped in a request body
        // like the pay calls.
        return mRepositoryManager.obtainRetrofitService(Api.class).VIPMONEY(appname);
    }

    @Override
    public Observable<BaseBean> aliPay(String json) {
        // The string goes into the body as-is with no parsing or validation here, so a malformed
        // payload is only rejected, if at all, by the server.
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).aliPay(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields go null here, so any method that reads them after onDestroy would hit a
        // NullPointerException.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> weChatPay(String json) {
        // This builds the body the same way aliPay does; only the Api endpoint called differs.
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).wxPay(requestBody);
    }
}
