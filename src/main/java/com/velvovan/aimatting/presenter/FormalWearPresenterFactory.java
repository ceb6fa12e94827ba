/*
 * Creates FormalWearPresenter objects for Dagger. A ClothesModel and a FormalWearView are wired in
 * through the constructor, then four framework services through
 * FormalWearPresenterMembersInjector. get() is the only place the six stored providers are called,
 * once each per call, and every call returns a newly constructed presenter. Members are set after
 * the constructor returns, in the order error handler, application, image loader, app manager, so
 * the presenter's constructor sees them as null.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.ClothesModel;
import com.velvovan.aimatting.contract.FormalWearView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormalWearPresenterFactory implements Factory<FormalWearPresenter> {
  /**
   * The final provider fields keep the factory unchanged after construction; the factory holds no
   * presenter of its own.
   */
  private final Provider<ClothesModel> modelProvider;

  private final Provider<FormalWearView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FormalWearPresenterFactory(Provider<ClothesModel> modelProvider,
      Provider<FormalWearView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FormalWearPresenter get() {
    // Both constructor arguments are fetched fresh from their providers for this instance.
    FormalWearPresenter newInstance = new FormalWearPresenter(modelProvider.get(), viewProvider.get());
    FormalWearPresenterMembersInjector.injectErrorHandler(newInstance, errorHandlerProvider.get());
    FormalWearPresenterMembersInjector.injectApplication(newInstance, applicationProvider.get());
    FormalWearPresenterMembersInjector.injectImageLoader(newInstance, imageLoaderProvider.get());
    FormalWearPresenterMembersInjector.injectAppManager(newInstance, appManagerProvider.get());
    return newInstance;
  }

  /**
   * Gives the same result as calling the constructor with the same six providers.
   */
  public static FormalWearPresenterFactory create(Provider<ClothesModel> modelProvider,
      Provider<FormalWearView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FormalWearPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
