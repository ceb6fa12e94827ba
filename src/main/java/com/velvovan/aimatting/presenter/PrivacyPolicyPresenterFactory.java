/*
 * Creates PrivacyPolicyPresenter objects for a PrivacyPolicyScreenModel and a PrivacyPolicyView.
 * Construction happens in two steps: the constructor receives the model and view, then
 * PrivacyPolicyPresenterMembersInjector sets the error handler, Application, image loader and app
 * manager fields. The six providers are held in final fields, and each is asked for a value once
 * per get() call. The factory keeps no state beyond those providers.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.PrivacyPolicyScreenModel;
import com.velvovan.aimatting.contract.PrivacyPolicyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyPresenter> {
  private final Provider<PrivacyPolicyScreenModel> modelProvider;

  private final Provider<PrivacyPolicyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrivacyPolicyPresenterFactory(
      Provider<PrivacyPolicyScreenModel> modelProvider,
      Provider<PrivacyPolicyView> viewProvider,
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
  public PrivacyPolicyPresenter get() {
    // Each call makes a new presenter. Code in its constructor cannot rely on the four fields
    // injected below, because they are still unset.
    PrivacyPolicyPresenter instance =
        new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws, the exception propagates out of get() and the partly wired presenter
    // is never returned.
    PrivacyPolicyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with no extra logic.
   */
  public static PrivacyPolicyPresenterFactory create(
      Provider<PrivacyPolicyScreenModel> modelProvider,
      Provider<PrivacyPolicyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivacyPolicyPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
