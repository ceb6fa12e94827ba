package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.contract.SettingsModel;
import com.velvovan.aimatting.contract.ShareView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserAgreementPresenter extends BasePresenter<SettingsModel, ShareView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UserAgreementPresenter(SettingsModel model, ShareView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
