/*
 * Holds the activity-scoped model of the user agreement screen; it sends no requests and only
 * keeps the injected Gson and Application, which onDestroy clears.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.UserAgreementScreenModel;

@ActivityScope
public class UserAgreementModel extends BaseModel implements UserAgreementScreenModel {
    /**
     * Package-private so UserAgreementModel_MembersInjector can assign it directly.
     */
    Gson mGson;
    Application mApplication;

    public UserAgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
