/*
 * Writes the four framework fields of a ConfirmPhotoPresenter by direct assignment, so those
 * fields must stay visible within this package. ConfirmPhotoPresenterFactory calls each setter
 * once per new presenter.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmPhotoPresenterMembersInjector implements MembersInjector<ConfirmPhotoPresenter> {
  /**
   * Does nothing to the instance; only the static setters below assign its fields.
   */
  @Override
  public void injectMembers(ConfirmPhotoPresenter instance) {}

  public ConfirmPhotoPresenterMembersInjector() {}

  public static void injectErrorHandler(
      ConfirmPhotoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConfirmPhotoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConfirmPhotoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConfirmPhotoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
