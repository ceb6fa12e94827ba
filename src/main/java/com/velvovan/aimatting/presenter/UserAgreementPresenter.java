/*
 * Activity-scoped presenter that pairs a UserAgreementScreenModel with a UserAgreementView and
 * adds no behavior beyond BasePresenter.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.contract.UserAgreementScreenModel;
import com.velvovan.aimatting.contract.UserAgreementView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserAgreementPresenter extends BasePresenter<UserAgreementScreenModel, UserAgreementView> {
    /**
     * These package-visible fields are filled by member injection after construction; nothing in
     * this class reads them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UserAgreementPresenter(UserAgreementScreenModel model, UserAgreementView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Only defers to BasePresenter's teardown; the injected fields are not cleared.
        super.onDestroy();
    }

}
