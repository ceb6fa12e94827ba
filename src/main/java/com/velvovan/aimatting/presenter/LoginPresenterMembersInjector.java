/*
 * Sets a LoginPresenter's framework fields by direct assignment, and LoginPresenterFactory calls
 * these setters after construction. The target fields carry an m prefix (mErrorHandler and the
 * like), unlike the fields set by the other presenters' injectors.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Leaves the presenter as it is; only the static setters assign its fields.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {}

  public LoginPresenterMembersInjector() {}

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
