/*
 * Carries no request methods of its own: it holds the repository manager passed to BaseModel, plus
 * the injected mGson and mApplication. onDestroy clears those two fields after the base cleanup.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.ImgDetailsScreenModel;

@ActivityScope
public class ImgDetailsModel extends BaseModel implements ImgDetailsScreenModel {
    Gson mGson;

    Application mApplication;

    /**
     * 构造函数
     */
    public ImgDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy releases the Application and Gson references held by
        // this model.
        this.mGson = null;
        this.mApplication = null;
    }
}
