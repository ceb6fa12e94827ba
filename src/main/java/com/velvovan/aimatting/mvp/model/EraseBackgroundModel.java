/*
 * Holds a repository manager plus injected Gson and Application references, and defines no
 * requests of its own. Its only behaviour is dropping those two references when it is destroyed.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.EraseBackgroundScreenModel;

@FragmentScope
public class EraseBackgroundModel extends BaseModel implements EraseBackgroundScreenModel {
    Gson mGson;
    Application mApplication;

    public EraseBackgroundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected fields are nulled so the model no
        // longer holds them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
