/*
 * Builds AddStylePresenter instances for Dagger. get() asks the model and view providers for
 * values and passes them to the presenter's constructor. It then sets the error handler,
 * application, image loader and app manager through AddStylePresenterMembersInjector, in that
 * order. Each call to get() creates a new presenter and calls each of the six providers once; no
 * instance is cached here. Because the four injected values arrive only after construction, the
 * presenter's constructor cannot use them.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.AddStyleView;
import com.velvovan.aimatting.contract.BackgroundStickerModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddStylePresenterFactory implements Factory<AddStylePresenter> {
  /**
   * The providers are stored rather than resolved, so their values are fetched at each get()
   * instead of when the factory is built.
   */
  private final Provider<BackgroundStickerModel> modelProvider;

  private final Provider<AddStyleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddStylePresenterFactory(Provider<BackgroundStickerModel> modelProvider,
      Provider<AddStyleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AddStylePresenter get() {
    // Constructor injection comes first, because the member injections below need an existing
    // instance to write into.
    AddStylePresenter newInstance = new AddStylePresenter(modelProvider.get(), viewProvider.get());
    AddStylePresenterMembersInjector.injectErrorHandler(newInstance, errorHandlerProvider.get());
    AddStylePresenterMembersInjector.injectApplication(newInstance, applicationProvider.get());
    AddStylePresenterMembersInjector.injectImageLoader(newInstance, imageLoaderProvider.get());
    AddStylePresenterMembersInjector.injectAppManager(newInstance, appManagerProvider.get());
    return newInstance;
  }

  /**
   * Static entry point that does the same as the constructor; it wraps the six providers without
   * calling any of them.
   */
  public static AddStylePresenterFactory create(Provider<BackgroundStickerModel> modelProvider,
      Provider<AddStyleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddStylePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
