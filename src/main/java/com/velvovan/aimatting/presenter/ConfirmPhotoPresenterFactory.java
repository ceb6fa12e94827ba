/*
 * Builds a ConfirmPhotoPresenter for Dagger, pairing a ConfirmPhotoScreenModel with a CropView as
 * its view. It then fills in the error handler, Application, ImageLoader and AppManager through
 * ConfirmPhotoPresenterMembersInjector. The six providers are stored once and resolved only inside
 * get(), and every get() returns a new presenter built from fresh provider calls.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.ConfirmPhotoScreenModel;
import com.velvovan.aimatting.contract.CropView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmPhotoPresenterFactory implements Factory<ConfirmPhotoPresenter> {
  private final Provider<ConfirmPhotoScreenModel> modelProvider;

  private final Provider<CropView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConfirmPhotoPresenterFactory(
      Provider<ConfirmPhotoScreenModel> modelProvider,
      Provider<CropView> viewProvider,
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
  public ConfirmPhotoPresenter get() {
    // Provider values are fetched here in constructor-then-setter order. A presenter whose setters
    // have not run yet still holds null in errorHandler, application, imageLoader and appManager.
    ConfirmPhotoPresenter instance =
        new ConfirmPhotoPresenter(modelProvider.get(), viewProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor with the same argument order. The model and view
   * providers cannot be swapped by mistake because their types differ.
   */
  public static ConfirmPhotoPresenterFactory create(
      Provider<ConfirmPhotoScreenModel> modelProvider,
      Provider<CropView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConfirmPhotoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
