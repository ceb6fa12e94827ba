/*
 * Builds a ShearPresenter on request. get pulls a HomeTypeModel and a BannerView from their
 * providers for the constructor, then sets the error handler, application, image loader and app
 * manager through ShearPresenterMembersInjector. Every call asks all six providers again and
 * returns a fresh presenter, so sharing depends on each provider's scope. create is a static
 * shortcut for the constructor.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.BannerView;
import com.velvovan.aimatting.contract.HomeTypeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShearPresenterFactory implements Factory<ShearPresenter> {
  private final Provider<HomeTypeModel> modelProvider;

  private final Provider<BannerView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShearPresenterFactory(
      Provider<HomeTypeModel> modelProvider,
      Provider<BannerView> viewProvider,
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
  public ShearPresenter get() {
    // The model and the view are the only constructor inputs; the framework fields are filled
    // afterwards, so the constructor must not rely on them.
    ShearPresenter instance = new ShearPresenter(modelProvider.get(), viewProvider.get());
    ShearPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShearPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShearPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShearPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only once all four fields are set.
    return instance;
  }

  public static ShearPresenterFactory create(
      Provider<HomeTypeModel> modelProvider,
      Provider<BannerView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShearPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
