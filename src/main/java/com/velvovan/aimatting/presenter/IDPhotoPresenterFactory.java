/*
 * Constructs IDPhotoPresenter objects backed by an IdPhotoModel and a StyleListView. The six
 * providers stay unused until get(). get() takes one value from each, passes the model and view to
 * the presenter's constructor, then assigns the error handler, application, image loader and app
 * manager with IDPhotoPresenterMembersInjector. Whether presenters share these values depends on
 * the providers supplied.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.IdPhotoModel;
import com.velvovan.aimatting.contract.StyleListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IDPhotoPresenterFactory implements Factory<IDPhotoPresenter> {
  /**
   * This provider and the view provider feed the constructor. The other four feed the setters
   * called after it.
   */
  private final Provider<IdPhotoModel> modelProvider;

  private final Provider<StyleListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored without checks, so a null provider only throws NullPointerException
   * when get() uses it.
   */
  public IDPhotoPresenterFactory(
      Provider<IdPhotoModel> modelProvider,
      Provider<StyleListView> viewProvider,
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
  public IDPhotoPresenter get() {
    IDPhotoPresenter instance = new IDPhotoPresenter(modelProvider.get(), viewProvider.get());
    // Assigned after the constructor returns, so IDPhotoPresenter's constructor cannot rely on
    // errorHandler, application, imageLoader or appManager.
    IDPhotoPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    IDPhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IDPhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IDPhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor that passes the same arguments straight through.
   */
  public static IDPhotoPresenterFactory newInstance(
      Provider<IdPhotoModel> modelProvider,
      Provider<StyleListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IDPhotoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
