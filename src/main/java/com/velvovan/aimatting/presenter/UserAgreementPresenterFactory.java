/*
 * Builds UserAgreementPresenter objects from a UserAgreementScreenModel and a UserAgreementView
 * obtained through providers. The constructor keeps all six providers without calling them. get()
 * then asks each one once, constructs the presenter with the model and view, and assigns the error
 * handler, application, image loader and app manager through
 * UserAgreementPresenterMembersInjector. Any sharing of these dependencies between presenters
 * depends on the providers.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.UserAgreementScreenModel;
import com.velvovan.aimatting.contract.UserAgreementView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAgreementPresenterFactory implements Factory<UserAgreementPresenter> {
  /**
   * The first two providers serve the constructor, and the other four serve the setters that
   * follow it in get().
   */
  private final Provider<UserAgreementScreenModel> modelProvider;

  private final Provider<UserAgreementView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is checked here. A null provider goes unnoticed until get() calls it and throws
   * NullPointerException.
   */
  public UserAgreementPresenterFactory(
      Provider<UserAgreementScreenModel> modelProvider,
      Provider<UserAgreementView> viewProvider,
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
  public UserAgreementPresenter get() {
    UserAgreementPresenter instance = new UserAgreementPresenter(modelProvider.get(), viewProvider.get());
    // These assignments follow construction, so UserAgreementPresenter's constructor cannot yet
    // use errorHandler, application, imageLoader or appManager.
    UserAgreementPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UserAgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserAgreementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserAgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with an identical parameter list and order. It adds no
   * validation and no caching.
   */
  public static UserAgreementPresenterFactory newInstance(
      Provider<UserAgreementScreenModel> modelProvider,
      Provider<UserAgreementView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserAgreementPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
