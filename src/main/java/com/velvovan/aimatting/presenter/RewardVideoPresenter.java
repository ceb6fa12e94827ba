/*
 * Activity-scoped presenter that pairs a RewardVideoScreenModel with a PlainView and adds no
 * behavior beyond BasePresenter.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.contract.RewardVideoScreenModel;
import com.velvovan.aimatting.contract.PlainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RewardVideoPresenter extends BasePresenter<RewardVideoScreenModel, PlainView> {
    /**
     * These package-visible fields are meant for member injection after construction; this class
     * never reads them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RewardVideoPresenter(RewardVideoScreenModel model, PlainView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Only defers to BasePresenter's teardown; errorHandler is not nulled.
        super.onDestroy();
    }

}
