/*
 * Wires GuideActivity's presenter from the shared AppComponent and a GuideView supplied at build
 * time. builder() returns a Builder that requires both values, and build passes them to the
 * private constructor, which calls initialize to create one Provider per dependency. inject then
 * hands the activity the presenter obtained from guidePresenterProvider. Each nested provider
 * class forwards to one AppComponent accessor and rejects a null result. The model and presenter
 * providers are wrapped in DoubleCheck, so one component instance creates each of them at most
 * once.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.aimatting.contract.GuideView;
import com.velvovan.aimatting.mvp.model.GuideModel;
import com.velvovan.aimatting.mvp.model.GuideModel_Factory;
import com.velvovan.aimatting.presenter.GuidePresenter;
import com.velvovan.aimatting.presenter.GuidePresenterFactory;
import com.velvovan.aimatting.mvp.ui.activity.GuideActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 引导页面
 */
public final class DaggerGuideComponent implements GuideComponent {
  /**
   * The providers for IRepositoryManager, Gson, Application, RxErrorHandler, ImageLoader and
   * AppManager call the AppComponent on every get and cache nothing themselves.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Memoized per component: the first get builds the GuideModel from the repository manager, Gson
   * and Application providers, and later calls return that same instance.
   */
  private Provider<GuideModel> guideModelProvider;
  /**
   * Always yields the exact GuideView that was passed to the Builder.
   */
  private Provider<GuideView> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Also memoized, so repeated inject calls on one component share a single GuidePresenter.
   */
  private Provider<GuidePresenter> guidePresenterProvider;

  /**
   * The returned Builder must receive both a GuideView and an AppComponent before build, or build
   * throws.
   */
  public static GuideComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the model provider needs the repository, Gson and Application providers
   * already assigned, and the presenter provider needs all the others. The raw Provider cast
   * passes the model provider to GuidePresenterFactory.newInstance without a type check, which is
   * why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, GuideView view) {
    repositoryManagerProvider = new RepositoryManagerProvider(component);
    gsonProvider = new GsonProvider(component);
    applicationProvider = new ApplicationProvider(component);
    guideModelProvider = DoubleCheck.provider(GuideModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    viewProvider = InstanceFactory.create(view);
    rxErrorHandlerProvider = new RxErrorHandlerProvider(component);
    imageLoaderProvider = new ImageLoaderProvider(component);
    appManagerProvider = new AppManagerProvider(component);
    guidePresenterProvider = DoubleCheck.provider(GuidePresenterFactory.newInstance((Provider) guideModelProvider, viewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets the activity's mPresenter through the base-activity injector. The first call is what
   * triggers creation of the model and the presenter.
   */
  private GuideActivity injectGuideActivity(GuideActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, guidePresenterProvider.get());
    return activity;
  }

  @Override
  public void inject(GuideActivity activity) {
    injectGuideActivity(activity);
  }

  private DaggerGuideComponent(AppComponent component, GuideView view) {
    initialize(component, view);
  }

  /**
   * The nested providers below each hold the AppComponent and look up their object on every get.
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
   * accessor returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager manager = appComponent.appManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader loader = appComponent.imageLoader();
      Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
      return loader;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager manager = appComponent.repositoryManager();
      Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Collects the two required inputs. appComponent and view delegate to the setters, which reject
   * null at once; calling a setter again replaces the earlier value.
   */
  private static final class Builder implements GuideComponent.Builder {
    private GuideView view;
    private AppComponent appComponent;

    @Override
    public GuideComponent.Builder appComponent(AppComponent component) {
      setAppComponent(component);
      return this;
    }

    @Override
    public GuideComponent.Builder view(GuideView view) {
      setView(view);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type, so leaving out
     * either call fails here rather than later during injection.
     */
    @Override
    public GuideComponent build() {
      Preconditions.checkBuilderRequirement(view, GuideView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(appComponent, view);
    }

    public Builder setAppComponent(AppComponent component) {
      Preconditions.checkNotNull(component);
      this.appComponent = component;
      return this;
    }

    public Builder setView(GuideView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }
}
