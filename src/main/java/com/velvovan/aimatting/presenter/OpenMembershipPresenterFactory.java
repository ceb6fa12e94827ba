/*
 * Builds OpenMembershipPresenter objects from a VipPayModel and a RecyclerScreenView, then
 * attaches the error handler, Application, image loader and app manager through
 * OpenMembershipPresenterMembersInjector. The providers are fixed at construction in final fields
 * and consulted anew on each get(). Every call therefore returns a separate presenter, and the
 * injected dependencies are shared only if their providers return the same objects.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.RecyclerScreenView;
import com.velvovan.aimatting.contract.VipPayModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenMembershipPresenterFactory implements Factory<OpenMembershipPresenter> {
  private final Provider<VipPayModel> modelProvider;

  private final Provider<RecyclerScreenView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenMembershipPresenterFactory(
      Provider<VipPayModel> modelProvider,
      Provider<RecyclerScreenView> viewProvider,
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
  public OpenMembershipPresenter get() {
    // Only the model and view reach the constructor. The other four dependencies arrive later as
    // fields, so the constructor sees them unset.
    OpenMembershipPresenter instance =
        new OpenMembershipPresenter(modelProvider.get(), viewProvider.get());
    // The injector's setters have unprefixed names but write m-prefixed fields on the presenter.
    // Renaming those fields means updating the injector too.
    OpenMembershipPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OpenMembershipPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OpenMembershipPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OpenMembershipPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method, identical to invoking the constructor.
   */
  public static OpenMembershipPresenterFactory create(
      Provider<VipPayModel> modelProvider,
      Provider<RecyclerScreenView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenMembershipPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
