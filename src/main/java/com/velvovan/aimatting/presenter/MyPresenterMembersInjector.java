package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assign myPresenter fields directly, so those fields cannot be private. Values are
 * stored unchecked and replace any earlier value.
 */
public final class MyPresenterMembersInjector implements MembersInjector<myPresenter> {
  @Override
  public void injectMembers(myPresenter instance) {}


  public static void injectAppManager(myPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(myPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(myPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(myPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
