/*
 * Builds AlbumPresenter objects on demand from six providers. The constructor only keeps the
 * providers, and nothing is requested from them until get(). get() asks each provider once, passes
 * the model and view to the presenter's constructor, then sets the four remaining fields through
 * AlbumPresenterMembersInjector. Whether presenters share dependencies depends on what the
 * providers return.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.AlbumScreenModel;
import com.velvovan.aimatting.contract.AlbumView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPresenterFactory implements Factory<AlbumPresenter> {
  /**
   * The model and view providers feed the presenter's constructor, and the other four feed the
   * injector's setters.
   */
  private final Provider<AlbumScreenModel> modelProvider;

  private final Provider<AlbumView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without null checks, so a null provider only shows up as a
   * NullPointerException once get() calls it.
   */
  public AlbumPresenterFactory(
      Provider<AlbumScreenModel> modelProvider,
      Provider<AlbumView> viewProvider,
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
  public AlbumPresenter get() {
    AlbumPresenter instance = new AlbumPresenter(modelProvider.get(), viewProvider.get());
    // These setters run after the constructor returns, so code inside AlbumPresenter's constructor
    // cannot yet use errorHandler, application, imageLoader or appManager.
    AlbumPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AlbumPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AlbumPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AlbumPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same argument order. It adds no checks and no
   * caching.
   */
  public static AlbumPresenterFactory newInstance(
      Provider<AlbumScreenModel> modelProvider,
      Provider<AlbumView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AlbumPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
