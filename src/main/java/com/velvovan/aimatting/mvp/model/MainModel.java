/*
 * Forwards statistics, usage-count and advertising-control queries to the Api Retrofit service,
 * passing every argument straight through and returning the Observable unchanged. All four request
 * methods follow that same pattern, with no request body or key handling. The injected mGson and
 * mApplication are never read here and are cleared in onDestroy.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.StaticsModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements StaticsModel {
    Gson mGson;

    Application mApplication;

    /**
     * 构造函数
     */
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> firstOpenStatics(String account, String app_name, String channel) {
        // The argument order account, app_name, channel must match the Api method's parameter
        // order, because all three are Strings and the compiler cannot catch a swap.
        return mRepositoryManager.obtainRetrofitService(Api.class).firstOpenStatics(account, app_name, channel);
    }

    @Override
    public Observable<BaseBean> setStatics(String account, String app_name, String channel) {
        // This takes the same three arguments as firstOpenStatics but goes to a different Api
        // method.
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(account, app_name, channel);
    }

    @Override
    public Observable<VipNumBean> getNum(String account, String Appname) {
        // The capitalised parameter Appname is passed through unchanged as the second argument.
        return mRepositoryManager.obtainRetrofitService(Api.class).getNum(account, Appname);
    }

    @Override
    public Observable<BaseBean> getAdvControll(String id, String app_name, String channel) {
        // Unlike the statistics calls, the first argument here is id rather than account.
        return mRepositoryManager.obtainRetrofitService(Api.class).getAdvControll(id, app_name, channel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, the model holds no Application or Gson reference, and any later use sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }
}
