/*
 * Builds the object graph for GeneralMattingActivity from an AppComponent and a
 * PhotoEditorContract view. The Builder collects both inputs, and build() runs initialize.
 * initialize wraps each AppComponent accessor in a small Provider class and chains those into a
 * GeneralMattingModel provider, then a GeneralMattingPresenter provider. inject(activity) then
 * sets the activity's presenter field from that chain. The model and presenter providers are
 * per-component state, so one component yields at most one model and one presenter, while the
 * AppComponent-backed providers query the AppComponent again on every get().
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.aimatting.contract.PhotoEditorContract;
import com.velvovan.aimatting.mvp.model.GeneralMattingModel;
import com.velvovan.aimatting.mvp.model.GeneralMattingModel_Factory;
import com.velvovan.aimatting.presenter.GeneralMattingPresenter;
import com.velvovan.aimatting.presenter.GeneralMattingPresenterFactory;
import com.velvovan.aimatting.mvp.ui.activity.GeneralMattingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Dagger-generated component that wires the general matting screen to the app component.
public final class DaggerGeneralMattingComponent implements GeneralMattingComponent {
  /**
   * Like the other AppComponent-backed fields, this delegates to the matching AppComponent
   * accessor on every get() and caches nothing.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model from the repository manager, Gson
   * and Application providers, and later calls reuse that model.
   */
  private Provider<GeneralMattingModel> generalMattingModelProvider;

  /**
   * Always returns the exact view object that was passed to the Builder.
   */
  private Provider<PhotoEditorContract> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GeneralMattingPresenter> generalMattingPresenterProvider;

  /**
   * Returns a fresh Builder, which must receive both appComponent(...) and module(view) before
   * build().
   */
  public static GeneralMattingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor, and assigns providers in dependency order: each factory
   * captures the provider objects it receives, so one used before its assignment would be passed
   * as null.
   */
  private void initialize(final AppComponent component, final PhotoEditorContract view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(component);
    this.gsonProvider = new GsonProvider(component);
    this.applicationProvider = new ApplicationProvider(component);
    this.generalMattingModelProvider = DoubleCheck.provider(GeneralMattingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory holds the builder's view directly; setView has already rejected null.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(component);
    this.imageLoaderProvider = new ImageLoaderProvider(component);
    this.appManagerProvider = new AppManagerProvider(component);
    // Must stay last because the presenter needs the model, view, error handler, Application,
    // image loader and app manager providers already assigned.
    this.generalMattingPresenterProvider = DoubleCheck.provider(GeneralMattingPresenterFactory.newInstance((Provider)generalMattingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Only the presenter is injected, through the mPresenter field that the activity inherits from
   * BaseActivity.
   */
  private GeneralMattingActivity injectGeneralMattingActivity(GeneralMattingActivity instance) {
    // The first get() builds the presenter; later calls return that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, generalMattingPresenterProvider.get());
    return instance;
  }

  /**
   * Called by the activity itself; the activity is filled in place, and nothing is returned.
   */
  @Override
  public void inject(GeneralMattingActivity activity) {
    injectGeneralMattingActivity(activity);
  }

  /**
   * Private so that instances come only from Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerGeneralMattingComponent(AppComponent component, PhotoEditorContract view) {
    initialize(component, view);
  }

  /**
   * Adapts AppComponent.appManager() to Provider; get() throws NullPointerException with the given
   * message if the AppComponent returns null. The app manager goes only to the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for imageLoader(); the image loader goes only to the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for rxErrorHandler(); the error handler goes only to the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for application(); the Application goes to both the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for gson(); Gson goes only to the model.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for repositoryManager(); the repository manager goes only to the model.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; appComponent and module may be called in either order and
   * repeated, with the last value kept.
   */
  private static final class Builder implements GeneralMattingComponent.Builder {
    private AppComponent appComponent;

    private PhotoEditorContract view;

    @Override
    public GeneralMattingComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public GeneralMattingComponent.Builder module(PhotoEditorContract view) {
      setView(view);
      return this;
    }

    @Override
    public GeneralMattingComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a field never set. The view is
      // checked first, so calling build() with neither field set reports the missing
      // PhotoEditorContract.
      Preconditions.checkBuilderRequirement(view, PhotoEditorContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGeneralMattingComponent(appComponent, view);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null with NullPointerException, so build() only ever sees an unset field or a
      // non-null value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setView(PhotoEditorContract view) {
      // Same null check for the view; module(view) routes here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
