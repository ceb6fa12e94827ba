/*
 * Adapts six AppComponent accessors to javax.inject.Provider, so the screen components can pass
 * them into model and presenter factories. Each provider holds only the AppComponent it was built
 * with and forwards get() to one accessor. Whether repeated calls return the same object depends
 * on AppComponent, not on these classes.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The AppComponent-backed providers shared by the screen components. Each calls AppComponent on
 * every get and keeps nothing; a null result throws NullPointerException.
 */
public final class AppComponentProviders {
  /**
   * Message of the NullPointerException thrown when an accessor returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Private constructor, because the class only groups the nested providers.
   */
  private AppComponentProviders() {
  }

  /**
   * Passed as the first argument of every model factory in the screen components.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    }
  }

  /**
   * Passed to model factories alongside the repository manager.
   */
  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    }
  }

  /**
   * The only provider that each screen component hands to both its model factory and its presenter
   * factory, through one shared instance.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    }
  }

  /**
   * Given only to presenter factories; the model factories do not take it.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    }
  }

  /**
   * Also given only to presenter factories.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    }
  }

  /**
   * Always the last argument of the presenter factories.
   */
  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    }
  }
}
