/*
 * Creates GeneralMattingPresenter objects, each wired to a GeneralMattingApiModel and a
 * PhotoEditorContract view. The six providers are kept as given, and get() is the only place they
 * are called. It obtains one value from each, builds the presenter with the model and view, and
 * then sets the error handler, application, image loader and app manager through
 * GeneralMattingPresenterMembersInjector. Whether two presenters share any of these values is up
 * to the providers.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.GeneralMattingApiModel;
import com.velvovan.aimatting.contract.PhotoEditorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeneralMattingPresenterFactory implements Factory<GeneralMattingPresenter> {
  /**
   * The first two providers feed the presenter's constructor. The last four feed the injector
   * setters that get() calls afterwards.
   */
  private final Provider<GeneralMattingApiModel> modelProvider;

  private final Provider<PhotoEditorContract> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No validation happens here. A null provider is only detected when get() calls it, as a
   * NullPointerException.
   */
  public GeneralMattingPresenterFactory(
      Provider<GeneralMattingApiModel> modelProvider,
      Provider<PhotoEditorContract> viewProvider,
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
  public GeneralMattingPresenter get() {
    GeneralMattingPresenter instance = new GeneralMattingPresenter(modelProvider.get(), viewProvider.get());
    // Injection comes after construction, so during GeneralMattingPresenter's constructor the
    // errorHandler, application, imageLoader and appManager fields are still unassigned.
    GeneralMattingPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GeneralMattingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GeneralMattingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GeneralMattingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that delegates to the constructor unchanged, with identical parameter
   * order and no caching of the created factory.
   */
  public static GeneralMattingPresenterFactory newInstance(
      Provider<GeneralMattingApiModel> modelProvider,
      Provider<PhotoEditorContract> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GeneralMattingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
