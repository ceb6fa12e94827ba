/*
 * Builds the presenter graph for HeadMattingActivity from the shared AppComponent and an
 * EditorView given to the builder. The Builder requires both values; build hands them to the
 * private constructor, and initialize turns them into providers. The six AppComponent-backed
 * providers re-query the component on every get and fail on null. The HeadMattingModel and
 * HeadMattingPresenter providers are wrapped in DoubleCheck, so each is created lazily and only
 * once per component. inject writes that single presenter into the activity's mPresenter field.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.aimatting.contract.EditorView;
import com.velvovan.aimatting.mvp.model.HeadMattingModel;
import com.velvovan.aimatting.mvp.model.HeadMattingModel_Factory;
import com.velvovan.aimatting.presenter.HeadMattingPresenter;
import com.velvovan.aimatting.presenter.HeadMattingPresenterFactory;
import com.velvovan.aimatting.mvp.ui.activity.HeadMattingActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 头像抠图
 */
public final class DaggerHeadMattingComponent implements HeadMattingComponent {
  /**
   * Plain forwarding provider; a new lookup on the AppComponent happens each time get is called.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Memoized: the first get combines the repository manager, Gson and Application into one
   * HeadMattingModel, and every later get returns it.
   */
  private Provider<HeadMattingModel> headMattingModelProvider;
  /**
   * Wraps the EditorView from the Builder and always returns that instance.
   */
  private Provider<EditorView> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Memoized, so injecting several activities with one component gives them the same presenter.
   */
  private Provider<HeadMattingPresenter> headMattingPresenterProvider;

  /**
   * Callers chain appComponent and module before build; skipping either makes build throw.
   */
  public static HeadMattingComponent.HeadMattingComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Assignments depend on one another: the model provider uses the three providers created just
   * before it, and the presenter provider needs the model, view and remaining AppComponent
   * providers, so reordering would pass null providers into the factories. The raw Provider cast
   * is unchecked, hence the suppressed warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, EditorView view) {
    repositoryManagerProvider = new RepositoryManagerProvider(component);
    gsonProvider = new GsonProvider(component);
    applicationProvider = new ApplicationProvider(component);
    headMattingModelProvider = DoubleCheck.provider(HeadMattingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    viewProvider = InstanceFactory.create(view);
    rxErrorHandlerProvider = new RxErrorHandlerProvider(component);
    imageLoaderProvider = new ImageLoaderProvider(component);
    appManagerProvider = new AppManagerProvider(component);
    headMattingPresenterProvider = DoubleCheck.provider(HeadMattingPresenterFactory.newInstance((Provider) headMattingModelProvider, viewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Fetches the presenter, creating the model and presenter on the first call, and stores it
   * through the base-activity members injector.
   */
  private HeadMattingActivity injectHeadMattingActivity(HeadMattingActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, headMattingPresenterProvider.get());
    return activity;
  }

  @Override
  public void inject(HeadMattingActivity activity) {
    injectHeadMattingActivity(activity);
  }

  /**
   * Reachable only through Builder.build, so both arguments have passed the builder checks.
   */
  private DaggerHeadMattingComponent(AppComponent component, EditorView view) {
    initialize(component, view);
  }

  /**
   * Each nested provider class below asks the AppComponent for one dependency on every get and
   * throws a NullPointerException with the shown message when the accessor returns null.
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
   * Holds the EditorView and AppComponent until build. The interface methods return this for
   * chaining and forward to the public setters, which throw on null immediately; a repeated call
   * overwrites the stored value.
   */
  private static final class Builder implements HeadMattingComponent.HeadMattingComponentBuilder {
    private EditorView view;
    private AppComponent appComponent;

    @Override
    public HeadMattingComponent.HeadMattingComponentBuilder appComponent(AppComponent component) {
      setAppComponent(component);
      return this;
    }

    @Override
    public HeadMattingComponent.HeadMattingComponentBuilder module(EditorView view) {
      setView(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever required type is still unset, checking the
     * view first.
     */
    @Override
    public HeadMattingComponent build() {
      Preconditions.checkBuilderRequirement(view, EditorView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHeadMattingComponent(appComponent, view);
    }

    public Builder setAppComponent(AppComponent component) {
      Preconditions.checkNotNull(component);
      this.appComponent = component;
      return this;
    }

    public Builder setView(EditorView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }
}
