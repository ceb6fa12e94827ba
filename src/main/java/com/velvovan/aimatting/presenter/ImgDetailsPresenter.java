/*
 * Presenter for the image details screen: it receives its model, view and injected framework
 * objects, and adds no behaviour beyond BasePresenter's own lifecycle handling.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.contract.ImgDetailsScreenModel;
import com.velvovan.aimatting.contract.ImgDetailsView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ImgDetailsPresenter extends BasePresenter<ImgDetailsScreenModel, ImgDetailsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger builds it with the model and view, which BasePresenter stores for subclasses.
     */
    @Inject
    public ImgDetailsPresenter(ImgDetailsScreenModel model, ImgDetailsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
