/*
 * Presenter for a fragment-scoped course screen that holds only its injected model, view and
 * framework services. It starts no work of its own, and onDestroy just defers to the base class.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.contract.CourseView;
import com.velvovan.aimatting.contract.CourseScreenModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CoursePresenter extends BasePresenter<CourseScreenModel, CourseView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CoursePresenter(CourseScreenModel model, CourseView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
