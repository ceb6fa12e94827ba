/*
 * Builds a FigureMattingPresenter on request. get takes a TimesDeductModel and a PhotoEditView
 * from their providers for the constructor, then sets the error handler, application, image loader
 * and app manager through FigureMattingPresenterMembersInjector. Each call queries all six
 * providers again and returns a new presenter, so whether anything is shared depends on how each
 * provider is scoped. create only forwards to the constructor.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.PhotoEditView;
import com.velvovan.aimatting.contract.TimesDeductModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FigureMattingPresenterFactory implements Factory<FigureMattingPresenter> {
  private final Provider<TimesDeductModel> modelProvider;

  private final Provider<PhotoEditView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FigureMattingPresenterFactory(
      Provider<TimesDeductModel> modelProvider,
      Provider<PhotoEditView> viewProvider,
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
  public FigureMattingPresenter get() {
    // The constructor sees only the model and the view; the four framework fields are still null
    // until the setters below run, so the constructor must not use them.
    FigureMattingPresenter instance = new FigureMattingPresenter(modelProvider.get(), viewProvider.get());
    FigureMattingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FigureMattingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FigureMattingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FigureMattingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four setters have run, so no caller gets a partly injected
    // presenter.
    return instance;
  }

  public static FigureMattingPresenterFactory create(
      Provider<TimesDeductModel> modelProvider,
      Provider<PhotoEditView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FigureMattingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
