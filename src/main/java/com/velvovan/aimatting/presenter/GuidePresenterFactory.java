/*
 * Supplies GuidePresenter objects from six providers, with GuideScreenModel and GuideView as the
 * constructor inputs. Providers are held untouched until get(). get() requests one value from
 * each, constructs the presenter, and assigns the error handler, application, image loader and app
 * manager through GuidePresenterMembersInjector. Any sharing of dependencies between presenters
 * depends on the providers.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.GuideScreenModel;
import com.velvovan.aimatting.contract.GuideView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  /**
   * The model and view providers are consumed by the constructor, and the rest by the setters
   * after it.
   */
  private final Provider<GuideScreenModel> modelProvider;

  private final Provider<GuideView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers without null checks, so a missing provider fails only inside get() with
   * NullPointerException.
   */
  public GuidePresenterFactory(
      Provider<GuideScreenModel> modelProvider,
      Provider<GuideView> viewProvider,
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
  public GuidePresenter get() {
    GuidePresenter instance = new GuidePresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already finished here, so GuidePresenter's constructor code cannot see
    // errorHandler, application, imageLoader or appManager.
    GuidePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GuidePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor with the same arguments. It performs no checks.
   */
  public static GuidePresenterFactory newInstance(
      Provider<GuideScreenModel> modelProvider,
      Provider<GuideView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
