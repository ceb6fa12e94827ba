/*
 * Fills an AddStylePresenter's error handler, application, image loader and app manager through
 * one static setter per field. Each setter assigns its argument as given, with no null check, and
 * no field depends on another, so the setters can run in any order.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddStylePresenterMembersInjector implements MembersInjector<AddStylePresenter> {
  @Override
  public void injectMembers(AddStylePresenter instance) {
  }

  /**
   * The setters write the presenter's package-private fields directly, so this class has to stay
   * in the presenter's package.
   */
  public static void injectErrorHandler(AddStylePresenter instance,
      RxErrorHandler errorHandler) {
    // A later call replaces the handler set by an earlier one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AddStylePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddStylePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddStylePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
