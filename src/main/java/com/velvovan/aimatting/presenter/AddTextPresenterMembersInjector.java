/*
 * Static setters that write AddTextPresenter's errorHandler, application, imageLoader and
 * appManager fields from outside the class, so those fields must be visible within this package.
 * Each setter stores its argument without checks and replaces any earlier value.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTextPresenterMembersInjector implements MembersInjector<AddTextPresenter> {
  @Override
  public void injectMembers(AddTextPresenter instance) {}


  /**
   * A null instance makes this throw NullPointerException, while a null appManager is simply
   * stored.
   */
  public static void injectAppManager(AddTextPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AddTextPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(AddTextPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AddTextPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
