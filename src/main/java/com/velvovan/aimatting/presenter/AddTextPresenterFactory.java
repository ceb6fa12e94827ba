/*
 * Supplies AddTextPresenter objects to Dagger. The screen model and view go in through the
 * constructor, and four more values go in through AddTextPresenterMembersInjector. The six
 * providers are held as final fields and are resolved only inside get(), one call each for every
 * presenter built. The static create method and the constructor produce the same kind of factory,
 * so either can be used to obtain one.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.AddTextScreenModel;
import com.velvovan.aimatting.contract.AddTextView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new AddTextPresenter from an AddTextScreenModel and an AddTextView. The other four
 * values are assigned after construction, so they are null inside the constructor.
 */
public final class AddTextPresenterFactory implements Factory<AddTextPresenter> {
  /**
   * Holding the provider rather than its value means that, if the provider returns fresh objects,
   * each presenter gets its own model.
   */
  private final Provider<AddTextScreenModel> modelProvider;

  private final Provider<AddTextView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddTextPresenterFactory(Provider<AddTextScreenModel> modelProvider,
      Provider<AddTextView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AddTextPresenter get() {
    // The model and view are resolved in argument order before any member is injected.
    AddTextPresenter newInstance = new AddTextPresenter(modelProvider.get(), viewProvider.get());
    // The error handler goes through injectRxErrorHandler. The other three injections follow in
    // the order application, image loader, app manager.
    AddTextPresenterMembersInjector.injectRxErrorHandler(newInstance, errorHandlerProvider.get());
    AddTextPresenterMembersInjector.injectApplication(newInstance, applicationProvider.get());
    AddTextPresenterMembersInjector.injectImageLoader(newInstance, imageLoaderProvider.get());
    AddTextPresenterMembersInjector.injectAppManager(newInstance, appManagerProvider.get());
    return newInstance;
  }

  /**
   * Calls no provider; resolution happens only when get() runs.
   */
  public static AddTextPresenterFactory create(Provider<AddTextScreenModel> modelProvider,
      Provider<AddTextView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddTextPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
