/*
 * Static setters that write the error handler, application, image loader and app manager onto a
 * FigureMattingPresenter; the factory calls them right after building it. injectMembers has an
 * empty body, so injecting an existing presenter through it sets none of these fields.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FigureMattingPresenterMembersInjector implements MembersInjector<FigureMattingPresenter> {
  @Override
  public void injectMembers(FigureMattingPresenter instance) {}

  public static void injectErrorHandler(FigureMattingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FigureMattingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FigureMattingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FigureMattingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
