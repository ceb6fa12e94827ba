package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assign MyPresenter fields directly, so those fields cannot be private. Values are
 * stored unchecked and replace any earlier value.
 */
public final class MyPresenterMembersInjector implements MembersInjector<MyPresenter> {
  @Override
  public void injectMembers(MyPresenter instance) {}


  public static void injectAppManager(MyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(MyPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
