/*
 * Creates CuttingPresenter instances for dependency injection. The six providers passed in are
 * kept as they are and asked again on each get(). The model and view feed the presenter's
 * constructor. Then the error handler, Application, image loader and app manager are set on the
 * new object through CuttingPresenterMembersInjector. Whether those values are shared between
 * presenters depends on the providers, not on this factory.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.ImageListView;
import com.velvovan.aimatting.contract.PhotoListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CuttingPresenterFactory implements Factory<CuttingPresenter> {
  private final Provider<PhotoListModel> modelProvider;

  private final Provider<ImageListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CuttingPresenterFactory(
      Provider<PhotoListModel> modelProvider,
      Provider<ImageListView> viewProvider,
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
  public CuttingPresenter get() {
    // Every call builds a new presenter. The four shared dependencies are assigned only after this
    // line, so the constructor itself cannot use them.
    CuttingPresenter instance = new CuttingPresenter(modelProvider.get(), viewProvider.get());
    // These field assignments run before the instance is returned, so a caller sees them set
    // unless a provider returns null.
    CuttingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CuttingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CuttingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CuttingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; it adds no caching or checks.
   */
  public static CuttingPresenterFactory create(
      Provider<PhotoListModel> modelProvider,
      Provider<ImageListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CuttingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
