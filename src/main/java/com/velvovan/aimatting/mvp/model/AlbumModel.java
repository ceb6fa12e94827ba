/*
 * Model with no data operations of its own. It only holds the injected Gson and Application
 * references and releases them in onDestroy, after the base cleanup.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.AlbumScreenModel;

@ActivityScope
public class AlbumModel extends BaseModel implements AlbumScreenModel {
    Gson mGson;
    Application mApplication;

    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
