/*
 * Static setters that assign AlbumPresenter's errorHandler, application, imageLoader and
 * appManager fields directly, so those fields cannot be private. Each value is stored as given and
 * overwrites the previous one.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPresenterMembersInjector implements MembersInjector<AlbumPresenter> {
  @Override
  public void injectMembers(AlbumPresenter instance) {}


  /**
   * Throws NullPointerException for a null instance, but a null appManager is stored as is.
   */
  public static void injectAppManager(AlbumPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AlbumPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(AlbumPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AlbumPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
