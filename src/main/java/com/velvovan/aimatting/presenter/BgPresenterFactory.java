/*
 * Produces BgPresenter objects, backed by a BackgroundImageModel and a PhotoListView, from six
 * providers held in fields. get() pulls one value from each provider and constructs the presenter
 * from the model and view. It then assigns the error handler, application, image loader and app
 * manager via BgPresenterMembersInjector. Nothing is resolved before get(), and reuse of
 * dependencies rests with the providers.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.BackgroundImageModel;
import com.velvovan.aimatting.contract.PhotoListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BgPresenterFactory implements Factory<BgPresenter> {
  /**
   * The model and view providers are used for constructor arguments, and the other four for
   * post-construction setters.
   */
  private final Provider<BackgroundImageModel> modelProvider;

  private final Provider<PhotoListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. A null one passes unnoticed until get() dereferences it and throws
   * NullPointerException.
   */
  public BgPresenterFactory(
      Provider<BackgroundImageModel> modelProvider,
      Provider<PhotoListView> viewProvider,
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
  public BgPresenter get() {
    BgPresenter instance = new BgPresenter(modelProvider.get(), viewProvider.get());
    // Because these assignments happen after the constructor returns, BgPresenter's constructor
    // cannot yet use errorHandler, application, imageLoader or appManager.
    BgPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the same arguments in the same order.
   */
  public static BgPresenterFactory newInstance(
      Provider<BackgroundImageModel> modelProvider,
      Provider<PhotoListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BgPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
