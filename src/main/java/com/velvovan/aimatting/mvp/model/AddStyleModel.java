/*
 * Fragment-scoped model that fetches background images and stickers through the Retrofit Api
 * service, which it obtains from the repository manager. It returns the Observables without
 * subscribing, so the requests run when the caller subscribes, on the threads the caller chooses.
 * The injected Gson and Application fields are nulled in onDestroy.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.BackgroundStickerModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.BgBean;
import com.velvovan.aimatting.mvp.model.entity.ListBean;
import com.velvovan.aimatting.mvp.model.entity.StickersBean;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class AddStyleModel extends BaseModel implements BackgroundStickerModel {
    Gson mGson;
    Application mApplication;

    public AddStyleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<BgBean>>> getBgimg() {
        // The argument "14" is passed unchanged on every call.
        return mRepositoryManager.obtainRetrofitService(Api.class).getBgimg("14");
    }

    @Override
    public Observable<ListBean<StickersBean>> getStickers() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getStickers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
