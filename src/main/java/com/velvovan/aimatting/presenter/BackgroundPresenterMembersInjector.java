/*
 * Static setters that write BackgroundPresenter's errorHandler, application, imageLoader and
 * appManager fields directly, which requires those fields to be reachable from this package.
 * Nothing is validated, and each call replaces the earlier value.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackgroundPresenterMembersInjector implements MembersInjector<BackgroundPresenter> {
  @Override
  public void injectMembers(BackgroundPresenter instance) {}


  /**
   * A null instance raises NullPointerException, while a null appManager is accepted and stored.
   */
  public static void injectAppManager(BackgroundPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BackgroundPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(BackgroundPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(BackgroundPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
