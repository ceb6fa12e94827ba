/*
 * Activity-scoped model for the reward-video screen with no network or data calls. It holds the
 * Gson and Application references that the members injector sets after construction, and onDestroy
 * clears both.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.RewardVideoScreenModel;

/**
 * @Description: 激励视频
 */
@ActivityScope
public class RewardVideoModel extends BaseModel implements RewardVideoScreenModel {
    Gson mGson;
    Application mApplication;

    public RewardVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
