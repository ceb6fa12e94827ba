/*
 * Creates MainPresenter objects from a StaticsModel and a MainView, then sets the error handler,
 * Application, image loader and app manager on each through MainPresenterMembersInjector. The six
 * providers are captured once and queried each time get() runs, so this factory holds no presenter
 * or dependency instances itself. Unlike the sibling factories, it calls the injector's m-prefixed
 * setters, which match the field names MainPresenter uses.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.MainView;
import com.velvovan.aimatting.contract.StaticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<StaticsModel> modelProvider;

  private final Provider<MainView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(
      Provider<StaticsModel> modelProvider,
      Provider<MainView> viewProvider,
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
  public MainPresenter get() {
    // Each call makes a new MainPresenter. Its constructor runs before any of the four shared
    // fields are assigned.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Each setter reads its provider exactly once per get() call.
    MainPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor directly with these providers.
   */
  public static MainPresenterFactory create(
      Provider<StaticsModel> modelProvider,
      Provider<MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
