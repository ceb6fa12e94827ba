/*
 * Produces StickersPresenter instances for Dagger. get() builds one from a StickerModel and a
 * RecyclerListView, then writes the error handler, application, image loader and app manager into
 * it through StickersPresenterMembersInjector. No presenter is cached, so each call yields a
 * distinct object and calls each of the six providers once. The injected fields are still unset
 * while the constructor runs, so only code that runs after get() returns can rely on them.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.RecyclerListView;
import com.velvovan.aimatting.contract.StickerModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StickersPresenterFactory implements Factory<StickersPresenter> {
  /**
   * The providers are resolved only inside get(), never when the factory is created.
   */
  private final Provider<StickerModel> modelProvider;

  private final Provider<RecyclerListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StickersPresenterFactory(Provider<StickerModel> modelProvider,
      Provider<RecyclerListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public StickersPresenter get() {
    // The presenter must exist before the member injector can assign its package-visible fields.
    StickersPresenter newInstance = new StickersPresenter(modelProvider.get(), viewProvider.get());
    StickersPresenterMembersInjector.injectErrorHandler(newInstance, errorHandlerProvider.get());
    StickersPresenterMembersInjector.injectApplication(newInstance, applicationProvider.get());
    StickersPresenterMembersInjector.injectImageLoader(newInstance, imageLoaderProvider.get());
    StickersPresenterMembersInjector.injectAppManager(newInstance, appManagerProvider.get());
    return newInstance;
  }

  /**
   * Static counterpart of the constructor; it wraps the providers without resolving them.
   */
  public static StickersPresenterFactory create(Provider<StickerModel> modelProvider,
      Provider<RecyclerListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StickersPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
