/*
 * Model with no data operations of its own. It only holds the injected Gson and Application
 * references and clears them in onDestroy, after the base cleanup.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.CommonModel;

@ActivityScope
public class AboutModel extends BaseModel implements CommonModel {
    Gson mGson;
    Application mApplication;

    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
