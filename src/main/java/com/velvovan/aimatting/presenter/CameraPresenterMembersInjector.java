package com.velvovan.aimatting.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenterMembersInjector implements b_2<CameraPresenter> {
  public CameraPresenterMembersInjector() {}

  public static void injectErrorHandler(
      CameraPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CameraPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CameraPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CameraPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
