/*
 * Builds an AboutPresenter on request. get pulls a model and a view from their providers for the
 * constructor, then sets the error handler, application, image loader and app manager through
 * AboutPresenterMembersInjector. Every get call asks all six providers again and returns a new
 * presenter, so whether any dependency is shared depends on how its provider is scoped. create is
 * a static shortcut for the constructor.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.CommonModel;
import com.velvovan.aimatting.contract.CommonView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final Provider<CommonModel> modelProvider;

  private final Provider<CommonView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenterFactory(
      Provider<CommonModel> modelProvider,
      Provider<CommonView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutPresenter get() {
    // Only the model and the view exist when the constructor runs; the four framework fields are
    // set afterwards, so the presenter's constructor must not use them.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    AboutPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four setters have run, so callers never get a
    // partly filled instance.
    return instance;
  }

  public static AboutPresenterFactory create(
      Provider<CommonModel> modelProvider,
      Provider<CommonView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
