/*
 * Creates ImgDetailsPresenter objects for Dagger by combining an ImgDetailsScreenModel and an
 * ImgDetailsView through the constructor. It then injects the error handler, Application,
 * ImageLoader and AppManager through ImgDetailsPresenterMembersInjector. The six providers are
 * held unchanged for the factory's life and queried only when get() runs, and every call builds a
 * fresh presenter.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.ImgDetailsScreenModel;
import com.velvovan.aimatting.contract.ImgDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImgDetailsPresenterFactory implements Factory<ImgDetailsPresenter> {
  private final Provider<ImgDetailsScreenModel> modelProvider;

  private final Provider<ImgDetailsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ImgDetailsPresenterFactory(
      Provider<ImgDetailsScreenModel> modelProvider,
      Provider<ImgDetailsView> viewProvider,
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
  public ImgDetailsPresenter get() {
    // The constructor runs before the setters because they assign into this instance. Each
    // provider is queried exactly once per get() call, in the order written here.
    ImgDetailsPresenter instance =
        new ImgDetailsPresenter(modelProvider.get(), viewProvider.get());
    ImgDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ImgDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ImgDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ImgDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static helper equivalent to calling the constructor with these six providers in the same
   * order.
   */
  public static ImgDetailsPresenterFactory create(
      Provider<ImgDetailsScreenModel> modelProvider,
      Provider<ImgDetailsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImgDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
