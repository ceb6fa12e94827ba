/*
 * Assigns the shared dependencies of an OpenMembershipPresenter. The setters have unprefixed
 * names, yet they store into mErrorHandler, mApplication, mImageLoader and mAppManager.
 * OpenMembershipPresenterFactory calls all four after construction.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenMembershipPresenterMembersInjector
    implements MembersInjector<OpenMembershipPresenter> {
  @Override
  public void injectMembers(OpenMembershipPresenter instance) {}

  /**
   * Direct field write with no null check; a second call overwrites the first value.
   */
  public static void injectErrorHandler(
      OpenMembershipPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(OpenMembershipPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(OpenMembershipPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(OpenMembershipPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
