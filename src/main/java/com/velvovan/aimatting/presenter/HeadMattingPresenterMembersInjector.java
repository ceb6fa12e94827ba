/*
 * Static setters that assign HeadMattingPresenter's errorHandler, application, imageLoader and
 * appManager fields directly, which requires package-level access to them. Values are not checked,
 * and each call replaces the earlier one.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeadMattingPresenterMembersInjector implements MembersInjector<HeadMattingPresenter> {
  @Override
  public void injectMembers(HeadMattingPresenter instance) {}


  /**
   * Throws NullPointerException if instance is null, while a null appManager is stored.
   */
  public static void injectAppManager(HeadMattingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(HeadMattingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(HeadMattingPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(HeadMattingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
