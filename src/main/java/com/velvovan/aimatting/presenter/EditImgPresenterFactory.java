/*
 * Builds EditImgPresenter objects from an EditImgScreenModel, a TitledEditView and four shared
 * dependencies. The providers are stored at construction and queried on every get(), so each
 * presenter receives whatever those providers yield at that moment. Construction needs only the
 * model and view. The error handler, Application, image loader and app manager are written
 * afterwards through EditImgPresenterMembersInjector, in that order.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.EditImgScreenModel;
import com.velvovan.aimatting.contract.TitledEditView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditImgPresenterFactory implements Factory<EditImgPresenter> {
  private final Provider<EditImgScreenModel> modelProvider;

  private final Provider<TitledEditView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditImgPresenterFactory(
      Provider<EditImgScreenModel> modelProvider,
      Provider<TitledEditView> viewProvider,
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
  public EditImgPresenter get() {
    // Each call makes a new presenter, with no caching here. The four injected fields are still
    // unset while this constructor runs, so it must not depend on them.
    EditImgPresenter instance = new EditImgPresenter(modelProvider.get(), viewProvider.get());
    // The four setters do not depend on one another, so their order only decides which provider is
    // queried first.
    EditImgPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EditImgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditImgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EditImgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with identical arguments and no added behaviour.
   */
  public static EditImgPresenterFactory create(
      Provider<EditImgScreenModel> modelProvider,
      Provider<TitledEditView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditImgPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
