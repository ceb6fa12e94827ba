/*
 * Static setters that assign GeneralMattingPresenter's errorHandler, application, imageLoader and
 * appManager fields from outside the class, so those fields must not be private. Values are
 * written without checks and replace any earlier assignment.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeneralMattingPresenterMembersInjector implements MembersInjector<GeneralMattingPresenter> {
  @Override
  public void injectMembers(GeneralMattingPresenter instance) {}


  /**
   * NullPointerException results from a null instance, but a null appManager is just stored.
   */
  public static void injectAppManager(GeneralMattingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(GeneralMattingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(GeneralMattingPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(GeneralMattingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
