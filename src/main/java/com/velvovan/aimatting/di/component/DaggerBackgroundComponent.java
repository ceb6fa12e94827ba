/*
 * Builds the object graph for BackgroundFragment. The Builder collects a BackColorView through its
 * setter named module and an AppComponent; build() checks both and constructs the component, which
 * runs initialize once. initialize wires a cached BackgroundModel from the AppComponent's
 * repository manager, Gson and Application, then a cached presenter provider from
 * BackgroundPresenterFactory fed with the model, the view and other AppComponent services. inject
 * fetches that presenter and places it on the fragment through the base fragment injector.
 */
package com.velvovan.aimatting.di.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.BackColorView;
import com.velvovan.aimatting.di.AppComponentProviders;
import com.velvovan.aimatting.di.BackgroundComponent;
import com.velvovan.aimatting.mvp.model.BackgroundModel;
import com.velvovan.aimatting.mvp.model.BackgroundModel_Factory;
import com.velvovan.aimatting.mvp.ui.fragment.BackgroundFragment;
import com.velvovan.aimatting.presenter.BackgroundPresenter;
import com.velvovan.aimatting.presenter.BackgroundPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 背景颜色
 */
public final class DaggerBackgroundComponent implements BackgroundComponent {
  /**
   * DoubleCheck keeps the first presenter obtained, so every inject on this component receives the
   * same instance; a new build() starts over with its own.
   */
  private Provider<BackgroundPresenter> presenterProvider;

  private DaggerBackgroundComponent(AppComponent component, BackColorView view) {
    initialize(component, view);
  }

  public static BackgroundComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, BackColorView view) {
    // One Application provider is reused by both factories instead of being created twice.
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    Provider<BackgroundModel> modelProvider = DoubleCheck.provider(BackgroundModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The raw Provider cast on the model provider is what the unchecked suppression on initialize
    // covers.
    presenterProvider = DoubleCheck.provider(BackgroundPresenterFactory.newInstance((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(BackgroundFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements BackgroundComponent.Builder {
    private BackColorView view;
    private AppComponent appComponent;

    @Override
    public BackgroundComponent.Builder appComponent(AppComponent appComponent) {
      // Null throws immediately, leaving build() to detect only setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BackgroundComponent.Builder module(BackColorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BackgroundComponent build() {
      // Throws IllegalStateException naming the missing type if module or appComponent was
      // skipped, in whatever order the others were called.
      Preconditions.checkBuilderRequirement(view, BackColorView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBackgroundComponent(appComponent, view);
    }
  }
}
