/*
 * Activity-scoped model for stickers. It exposes one request that takes no arguments and returns
 * the Api service's sticker list as an Observable that has not been subscribed yet. The members
 * injector sets Gson and Application after construction, and onDestroy nulls both.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.StickerModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.ListBean;
import com.velvovan.aimatting.mvp.model.entity.StickersBean;

import io.reactivex.Observable;

/**
 * @Description:贴图
 */
@ActivityScope
public class StickersModel extends BaseModel implements StickerModel {
    Gson mGson;
    Application mApplication;

    public StickersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs, mGson and mApplication are null, but getStickers still works because it
        // uses only mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ListBean<StickersBean>> getStickers() {
        // The response is passed through as a ListBean of StickersBean with no mapping or error
        // handling here, so failures reach the subscriber unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class).getStickers();
    }
}
