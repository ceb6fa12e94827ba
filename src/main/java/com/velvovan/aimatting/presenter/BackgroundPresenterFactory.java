package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.BackColorView;
import com.velvovan.aimatting.contract.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new BackgroundPresenter on every get() call; this factory keeps no instance.
 */
public final class BackgroundPresenterFactory implements Factory<BackgroundPresenter> {
  private final Provider<ProfileModel> model;

  private final Provider<BackColorView> repository;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are held as given, without null checks, and are not called until get(), so
   * construction stays deferred.
   */
  public BackgroundPresenterFactory(
      Provider<ProfileModel> model,
      Provider<BackColorView> repository,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.repository = repository;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BackgroundPresenter get() {
    // Constructor arguments come first; the four fields below are assigned only after the
    // constructor returns, so it must not depend on them.
    BackgroundPresenter instance = new BackgroundPresenter(model.get(), repository.get());
    // One provider call per field on each get(). The writes are independent, so reordering them
    // changes nothing.
    BackgroundPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BackgroundPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BackgroundPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BackgroundPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory, not a presenter; arguments follow constructor order.
   */
  public static BackgroundPresenterFactory newInstance(
      Provider<ProfileModel> model,
      Provider<BackColorView> repository,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BackgroundPresenterFactory(model, repository, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
