/*
 * Activity-scoped model that fetches background images. getBgimg asks the repository manager for
 * the Retrofit Api service and returns that service's getBgimg observable of a BaseBean wrapping a
 * list of BgBean. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.BackgroundImageModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.BgBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 有关仓库管理的用法请查看 {@link BaseModel}
 */
@ActivityScope
public class BgModel extends BaseModel implements BackgroundImageModel {
    Gson mGson;
    Application mApplication;

    public BgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<BgBean>>> getBgimg() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getBgimg("14");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy these fields are null; getBgimg does not read them.
        this.mGson = null;
        this.mApplication = null;
    }
}
