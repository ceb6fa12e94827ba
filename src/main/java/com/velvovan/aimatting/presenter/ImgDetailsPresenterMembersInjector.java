/*
 * Assigns the four framework fields of an ImgDetailsPresenter directly, which requires those
 * fields to be accessible from this package. ImgDetailsPresenterFactory uses these setters after
 * constructing the presenter.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImgDetailsPresenterMembersInjector implements MembersInjector<ImgDetailsPresenter> {
  /**
   * Performs no injection itself; field values arrive only through the static setters.
   */
  @Override
  public void injectMembers(ImgDetailsPresenter instance) {}

  public ImgDetailsPresenterMembersInjector() {}

  public static void injectErrorHandler(
      ImgDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ImgDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ImgDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ImgDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
