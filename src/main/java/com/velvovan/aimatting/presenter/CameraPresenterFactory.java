/*
 * Builds a CameraPresenter for Dagger from six providers that are stored at construction. The
 * model and view go through the presenter's constructor. The error handler, Application,
 * ImageLoader and AppManager are then written through CameraPresenterMembersInjector's static
 * setters, so the constructor never sees them. Nothing is cached: every get() call makes a new
 * presenter and asks every provider again.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.CameraScreenModel;
import com.velvovan.aimatting.contract.CameraScreenView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenterFactory implements Factory<CameraPresenter> {
  private final Provider<CameraScreenModel> modelProvider;

  private final Provider<CameraScreenView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CameraPresenterFactory(
      Provider<CameraScreenModel> modelProvider,
      Provider<CameraScreenView> viewProvider,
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
  public CameraPresenter get() {
    // The constructor has to run first because the four setters below need an existing instance.
    // Until they run, the presenter's errorHandler, application, imageLoader and appManager are
    // still null, so nothing should use the instance before get() returns it.
    CameraPresenter instance =
        new CameraPresenter(modelProvider.get(), viewProvider.get());
    CameraPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CameraPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CameraPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CameraPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, with the same argument order; none of the
   * providers is resolved until the first get() call.
   */
  public static CameraPresenterFactory create(
      Provider<CameraScreenModel> modelProvider,
      Provider<CameraScreenView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CameraPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
