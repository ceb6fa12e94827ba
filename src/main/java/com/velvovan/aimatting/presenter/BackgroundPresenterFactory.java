/*
 * Assembles BackgroundPresenter instances from six stored providers. No provider is consulted
 * until get(). get() creates the presenter from the BackgroundScreenModel and BackColorView
 * values, then fills the error handler, application, image loader and app manager through
 * BackgroundPresenterMembersInjector. Each get() builds a new presenter and asks every provider
 * once, so any sharing of dependencies comes from the providers themselves.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.BackColorView;
import com.velvovan.aimatting.contract.BackgroundScreenModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackgroundPresenterFactory implements Factory<BackgroundPresenter> {
  /**
   * This provider and the view provider supply the constructor arguments. The remaining four
   * supply the values set after construction.
   */
  private final Provider<BackgroundScreenModel> modelProvider;

  private final Provider<BackColorView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only. A null provider is not detected here and fails with
   * NullPointerException on the first get().
   */
  public BackgroundPresenterFactory(
      Provider<BackgroundScreenModel> modelProvider,
      Provider<BackColorView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BackgroundPresenter get() {
    BackgroundPresenter instance = new BackgroundPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so BackgroundPresenter's constructor runs before
    // errorHandler, application, imageLoader and appManager are assigned and must not rely on
    // them.
    BackgroundPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BackgroundPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BackgroundPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BackgroundPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that simply forwards to the constructor in the same parameter order.
   */
  public static BackgroundPresenterFactory newInstance(
      Provider<BackgroundScreenModel> modelProvider,
      Provider<BackColorView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BackgroundPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
