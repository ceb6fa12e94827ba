/*
 * Supplies PlayVideoPresenter instances built around a PlayVideoScreenModel and an EmptyView.
 * After the constructor runs, the error handler, Application, image loader and app manager are
 * fetched from their providers and written into the presenter through
 * PlayVideoPresenterMembersInjector. The factory stores only providers, never presenters, and
 * every get() consults all six providers once. The lifetime and sharing of each dependency
 * therefore follow the providers' own behaviour.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.EmptyView;
import com.velvovan.aimatting.contract.PlayVideoScreenModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayVideoPresenterFactory implements Factory<PlayVideoPresenter> {
  private final Provider<PlayVideoScreenModel> modelProvider;

  private final Provider<EmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PlayVideoPresenterFactory(
      Provider<PlayVideoScreenModel> modelProvider,
      Provider<EmptyView> viewProvider,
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
  public PlayVideoPresenter get() {
    // No reuse: each call constructs a new presenter before any of its four injected fields are
    // assigned.
    PlayVideoPresenter instance = new PlayVideoPresenter(modelProvider.get(), viewProvider.get());
    // Done through the injector's static setters, which require the presenter's fields to be
    // reachable from this package.
    PlayVideoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlayVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PlayVideoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlayVideoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that passes the providers straight through.
   */
  public static PlayVideoPresenterFactory create(
      Provider<PlayVideoScreenModel> modelProvider,
      Provider<EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PlayVideoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
