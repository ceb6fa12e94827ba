/*
 * Static setters that write GuidePresenter's errorHandler, application, imageLoader and appManager
 * fields directly, so the fields must be package-visible. Each assignment is unchecked and
 * overrides earlier values.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterMembersInjector implements MembersInjector<GuidePresenter> {
  @Override
  public void injectMembers(GuidePresenter instance) {}


  /**
   * A null instance gives NullPointerException, while a null appManager is stored as given.
   */
  public static void injectAppManager(GuidePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(GuidePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(GuidePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(GuidePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
