/*
 * Activity-scoped model for the photo confirmation screen that holds the repository manager plus
 * injected Gson and Application, and issues no requests itself.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.ConfirmPhotoScreenModel;

/**
 * 有关仓库管理的用法请查看 {@link BaseModel}
 */
@ActivityScope
public class ConfirmPhotoModel extends BaseModel implements ConfirmPhotoScreenModel {
    Gson mGson;
    Application mApplication;

    public ConfirmPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the superclass teardown, so neither field may be used once
        // onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
