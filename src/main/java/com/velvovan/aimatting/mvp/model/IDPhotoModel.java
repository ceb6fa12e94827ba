/*
 * Gives the ID photo screen its profile-picture list. The Api Retrofit service returns that list
 * as an Observable of BaseBean wrapping a List of IDPhotoBean. The injected mGson and mApplication
 * are never read in this class, and onDestroy clears them after the base cleanup.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.IdPhotoModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.IDPhotoBean;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class IDPhotoModel extends BaseModel implements IdPhotoModel {
    Gson mGson;

    Application mApplication;

    /**
     * 构造函数
     */
    public IDPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<List<IDPhotoBean>>> GetProfilePictureList() {
        // The service is looked up through the repository manager on every call rather than kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(Api.class).GetProfilePictureList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs, mGson and mApplication are null for any call that still reaches the
        // model.
        this.mGson = null;
        this.mApplication = null;
    }
}
