/*
 * Wires MyPresenter objects to an AccountModel and an AccountView supplied by providers. The
 * constructor only holds the six providers. get() requests one value from each, builds the
 * presenter from the model and view, and then sets the error handler, application, image loader
 * and app manager via MyPresenterMembersInjector. Whether dependencies are shared is decided by
 * what the providers hand back.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.AccountModel;
import com.velvovan.aimatting.contract.AccountView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new MyPresenter from every get() call; no instance is cached here.
 */
public final class MyPresenterFactory implements Factory<MyPresenter> {
  /**
   * The model and view providers supply constructor arguments. The remaining four supply values
   * injected after construction.
   */
  private final Provider<AccountModel> modelProvider;

  private final Provider<AccountView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider without null checks. A null one surfaces as a NullPointerException only
   * once get() calls it.
   */
  public MyPresenterFactory(
      Provider<AccountModel> modelProvider,
      Provider<AccountView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyPresenter get() {
    MyPresenter instance = new MyPresenter(modelProvider.get(), viewProvider.get());
    // Construction has already completed, so MyPresenter's constructor runs before errorHandler,
    // application, imageLoader and appManager receive values.
    MyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that forwards its six providers unchanged to the constructor.
   */
  public static MyPresenterFactory newInstance(
      Provider<AccountModel> modelProvider,
      Provider<AccountView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
