/*
 * Produces CoursePresenter instances for Dagger from a CourseScreenModel, a CourseView and four
 * framework services, each behind its own provider. The model and view are passed to the
 * constructor. The error handler, Application, ImageLoader and AppManager are then set through
 * CoursePresenterMembersInjector's static methods. No instance is kept, so each get() call yields
 * a separate presenter.
 */
package com.velvovan.aimatting.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.aimatting.contract.CourseScreenModel;
import com.velvovan.aimatting.contract.CourseView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenterFactory implements Factory<CoursePresenter> {
  private final Provider<CourseScreenModel> modelProvider;

  private final Provider<CourseView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CoursePresenterFactory(
      Provider<CourseScreenModel> modelProvider,
      Provider<CourseView> viewProvider,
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
  public CoursePresenter get() {
    // The instance must exist before the four injector calls can write into it. Those fields stay
    // null until the calls below finish, so the presenter should not be used before get() returns.
    CoursePresenter instance =
        new CoursePresenter(modelProvider.get(), viewProvider.get());
    CoursePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CoursePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CoursePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CoursePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor without resolving any provider; resolution happens on each later get()
   * call.
   */
  public static CoursePresenterFactory create(
      Provider<CourseScreenModel> modelProvider,
      Provider<CourseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CoursePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
