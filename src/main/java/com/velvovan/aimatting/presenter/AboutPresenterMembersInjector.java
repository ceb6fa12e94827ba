/*
 * Static setters that write four framework fields onto an AboutPresenter; the factory calls them
 * right after construction. injectMembers does nothing, so injecting an existing presenter through
 * this interface leaves those fields unset.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterMembersInjector implements MembersInjector<AboutPresenter> {
  @Override
  public void injectMembers(AboutPresenter instance) {}

  public static void injectErrorHandler(AboutPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
