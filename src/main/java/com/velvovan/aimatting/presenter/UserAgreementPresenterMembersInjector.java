/*
 * Static setters that write UserAgreementPresenter's errorHandler, application, imageLoader and
 * appManager fields from outside the class, so those fields cannot be private. Each argument is
 * stored without checks and replaces any previous value.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAgreementPresenterMembersInjector implements MembersInjector<UserAgreementPresenter> {
  @Override
  public void injectMembers(UserAgreementPresenter instance) {}


  /**
   * A null instance causes NullPointerException, while a null appManager is simply assigned.
   */
  public static void injectAppManager(UserAgreementPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(UserAgreementPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(UserAgreementPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(UserAgreementPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
