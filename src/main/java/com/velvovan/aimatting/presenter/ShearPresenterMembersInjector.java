/*
 * Static setters that write four framework fields onto a ShearPresenter; the factory calls them
 * right after construction. injectMembers is empty, so using it on an existing presenter leaves
 * those fields untouched.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShearPresenterMembersInjector implements MembersInjector<ShearPresenter> {
  @Override
  public void injectMembers(ShearPresenter instance) {}

  public static void injectErrorHandler(ShearPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShearPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShearPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShearPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
