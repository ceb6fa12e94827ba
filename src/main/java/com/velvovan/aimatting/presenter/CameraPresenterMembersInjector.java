/*
 * Assigns a CameraPresenter's four framework fields directly, which requires those fields to be
 * reachable from this package. CameraPresenterFactory calls these static setters right after
 * constructing the presenter.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenterMembersInjector implements MembersInjector<CameraPresenter> {
  /**
   * Leaves the instance untouched; the four fields get values only through the static setters
   * below.
   */
  @Override
  public void injectMembers(CameraPresenter instance) {}

  public CameraPresenterMembersInjector() {}

  public static void injectErrorHandler(
      CameraPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CameraPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CameraPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CameraPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
