/*
 * Presenter for the about screen over the common model and view; its one method reads the
 * installed app's version name from the package manager.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.contract.CommonModel;
import com.velvovan.aimatting.contract.CommonView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 关于页面
 */
@ActivityScope
public class AboutPresenter extends BasePresenter<CommonModel, CommonView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AboutPresenter(CommonModel model, CommonView rootView) {
        super(model, rootView);
    }

    /**
     * Returns the versionName of the app's own package, or the empty string when the package
     * manager cannot find it; the failure is only printed, never passed on.
     */
    public String getVersionName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
