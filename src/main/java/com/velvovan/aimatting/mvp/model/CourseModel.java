/*
 * Fragment-scoped model for the course screen that carries a repository manager and injected Gson
 * and Application, with no requests of its own.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.CourseScreenModel;

/**
 * 有关仓库管理的用法请查看 {@link BaseModel}
 */
@FragmentScope
public class CourseModel extends BaseModel implements CourseScreenModel {
    Gson mGson;
    Application mApplication;

    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the superclass teardown the fields are set to null, so any later access to them
        // finds null.
        this.mGson = null;
        this.mApplication = null;
    }
}
