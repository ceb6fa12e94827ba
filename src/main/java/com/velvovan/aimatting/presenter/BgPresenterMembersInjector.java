/*
 * Static setters that assign BgPresenter's errorHandler, application, imageLoader and appManager
 * fields directly, so those fields need package visibility. Arguments are stored unchecked and
 * overwrite earlier values.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BgPresenterMembersInjector implements MembersInjector<BgPresenter> {
  @Override
  public void injectMembers(BgPresenter instance) {}


  /**
   * A null instance causes NullPointerException, while a null appManager is stored.
   */
  public static void injectAppManager(BgPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BgPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(BgPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(BgPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
