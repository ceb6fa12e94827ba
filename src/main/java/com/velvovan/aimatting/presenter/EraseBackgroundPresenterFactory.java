/*
 * Supplies EraseBackgroundPresenter instances, each built from an EraseBackgroundScreenModel and
 * an EraseBackgroundView and then given the shared error handler, Application, image loader and
 * app manager. The six providers come in through the constructor or create() and are never
 * replaced. Each provider is asked for a value on every get(), so repeated calls yield separate
 * presenters. Whether those presenters share dependencies depends on the providers.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.EraseBackgroundScreenModel;
import com.velvovan.aimatting.contract.EraseBackgroundView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EraseBackgroundPresenterFactory implements Factory<EraseBackgroundPresenter> {
  private final Provider<EraseBackgroundScreenModel> modelProvider;

  private final Provider<EraseBackgroundView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EraseBackgroundPresenterFactory(
      Provider<EraseBackgroundScreenModel> modelProvider,
      Provider<EraseBackgroundView> viewProvider,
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
  public EraseBackgroundPresenter get() {
    // The model and view must be available before the presenter exists, because they are its
    // constructor arguments. The other four can only be set once the object has been created.
    EraseBackgroundPresenter instance =
        new EraseBackgroundPresenter(modelProvider.get(), viewProvider.get());
    // Delegates to the injector so that field access stays in one place. Each call reads its
    // provider once.
    EraseBackgroundPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EraseBackgroundPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EraseBackgroundPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EraseBackgroundPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to new EraseBackgroundPresenterFactory(...) with the same argument order.
   */
  public static EraseBackgroundPresenterFactory create(
      Provider<EraseBackgroundScreenModel> modelProvider,
      Provider<EraseBackgroundView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EraseBackgroundPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
