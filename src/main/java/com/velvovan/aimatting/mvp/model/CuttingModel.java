/*
 * Activity-scoped model that loads the photo list. GetProfilePicture obtains the Retrofit Api
 * service from the repository manager and returns its GetProfilePicture observable of
 * PhotoListResp unchanged. Gson and Application are injected after construction and nulled in
 * onDestroy.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.PhotoListModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

/**
 * 有关仓库管理的用法请查看 {@link BaseModel}
 */

@ActivityScope
public class CuttingModel extends BaseModel implements PhotoListModel {
    Gson mGson;
    Application mApplication;

    public CuttingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PhotoListResp> GetProfilePicture() {
        return mRepositoryManager.obtainRetrofitService(Api.class).GetProfilePicture();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request method does not read these fields, so clearing them leaves GetProfilePicture
        // unaffected.
        this.mGson = null;
        this.mApplication = null;
    }
}
