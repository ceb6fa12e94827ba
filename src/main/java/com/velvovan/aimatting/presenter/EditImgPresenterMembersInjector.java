/*
 * Fills the error handler, Application, image loader and app manager fields of an
 * EditImgPresenter, one static method per field. EditImgPresenterFactory invokes all four after
 * building the presenter.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditImgPresenterMembersInjector implements MembersInjector<EditImgPresenter> {
  @Override
  public void injectMembers(EditImgPresenter instance) {}

  /**
   * Plain assignment without validation, so a null argument is stored as it is. The field must be
   * accessible from this package.
   */
  public static void injectErrorHandler(EditImgPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EditImgPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EditImgPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(EditImgPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
