/*
 * Static setters that write IDPhotoPresenter's errorHandler, application, imageLoader and
 * appManager fields directly, so those fields must be visible within this package. Nothing is
 * validated, and later calls overwrite earlier values.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IDPhotoPresenterMembersInjector implements MembersInjector<IDPhotoPresenter> {
  @Override
  public void injectMembers(IDPhotoPresenter instance) {}


  /**
   * A null instance leads to NullPointerException, but a null appManager is stored unchanged.
   */
  public static void injectAppManager(IDPhotoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(IDPhotoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(IDPhotoPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(IDPhotoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
