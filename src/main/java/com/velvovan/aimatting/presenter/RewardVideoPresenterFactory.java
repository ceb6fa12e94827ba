/*
 * Builds RewardVideoPresenter instances from a RewardVideoScreenModel and a PlainView, then
 * injects the error handler, Application, image loader and app manager through
 * RewardVideoPresenterMembersInjector. The factory holds six final providers and queries each one
 * per get(), so it caches nothing itself. Whether two presenters share a dependency depends on
 * what its provider returns.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.RewardVideoScreenModel;
import com.velvovan.aimatting.contract.PlainView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardVideoPresenterFactory implements Factory<RewardVideoPresenter> {
  private final Provider<RewardVideoScreenModel> modelProvider;

  private final Provider<PlainView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RewardVideoPresenterFactory(
      Provider<RewardVideoScreenModel> modelProvider,
      Provider<PlainView> viewProvider,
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
  public RewardVideoPresenter get() {
    // Constructor injection covers only the model and view. The other four fields are still unset
    // at this point and are written right after.
    RewardVideoPresenter instance =
        new RewardVideoPresenter(modelProvider.get(), viewProvider.get());
    // Each injected value comes from a single provider call made here, so the providers are called
    // in this fixed order on every get().
    RewardVideoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RewardVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RewardVideoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RewardVideoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor that forwards all six providers unchanged.
   */
  public static RewardVideoPresenterFactory create(
      Provider<RewardVideoScreenModel> modelProvider,
      Provider<PlainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RewardVideoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
