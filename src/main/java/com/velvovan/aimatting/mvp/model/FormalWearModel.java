/*
 * Fetches clothing data. getClothes forwards the integer type unchanged to the Retrofit Api call
 * replaceClothes and returns its Observable of Clothes. The injected Gson and Application are only
 * nulled in onDestroy.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.ClothesModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.Clothes;

import io.reactivex.Observable;

@FragmentScope
public class FormalWearModel   extends BaseModel implements ClothesModel {
    Gson mGson;
    Application mApplication;
    public FormalWearModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Clothes> getClothes(int type) {
        // The Api service is requested from the repository manager on every call instead of being
        // kept in a field.
        return mRepositoryManager.obtainRetrofitService(Api.class).replaceClothes(type);
    }
}
