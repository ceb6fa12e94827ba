/*
 * Builds HeadMattingPresenter objects around a MattingModel and an EditorView taken from
 * providers. The constructor only records the six providers. get() then asks each of them once,
 * constructs the presenter from the model and view, and fills the error handler, application,
 * image loader and app manager via HeadMattingPresenterMembersInjector. Dependency reuse across
 * presenters is decided by the providers.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.EditorView;
import com.velvovan.aimatting.contract.MattingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeadMattingPresenterFactory implements Factory<HeadMattingPresenter> {
  /**
   * Constructor arguments come from this provider and the view provider. The other four supply the
   * fields set after construction.
   */
  private final Provider<MattingModel> modelProvider;

  private final Provider<EditorView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as passed. A null one is not rejected here and causes
   * NullPointerException on the first get().
   */
  public HeadMattingPresenterFactory(
      Provider<MattingModel> modelProvider,
      Provider<EditorView> viewProvider,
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
  public HeadMattingPresenter get() {
    HeadMattingPresenter instance = new HeadMattingPresenter(modelProvider.get(), viewProvider.get());
    // The setters run once construction is complete, so HeadMattingPresenter's constructor runs
    // with errorHandler, application, imageLoader and appManager not yet assigned.
    HeadMattingPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    HeadMattingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HeadMattingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HeadMattingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that takes the same six providers in the same order.
   */
  public static HeadMattingPresenterFactory newInstance(
      Provider<MattingModel> modelProvider,
      Provider<EditorView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HeadMattingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
