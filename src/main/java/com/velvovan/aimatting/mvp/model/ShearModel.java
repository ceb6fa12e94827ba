/*
 * Fragment-scoped model that fetches a list of HomeBean entries for a given ID through the
 * Retrofit Api service. The Observable is returned without subscribing, so the caller decides when
 * the request runs and on which threads. Gson and Application are injected after construction and
 * cleared in onDestroy.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.HomeTypeModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.HomeBean;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class ShearModel extends BaseModel implements HomeTypeModel {
    Gson mGson;
    Application mApplication;

    public ShearModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<HomeBean>>> GetType(String ID) {
        // The ID is passed through unchanged with no null or empty check here, and the service is
        // obtained again from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetType(ID);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
