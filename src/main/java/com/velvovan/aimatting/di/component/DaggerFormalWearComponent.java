/*
 * Provides FormalWearFragment with its presenter. The Builder gathers a FormalWearView through its
 * setter named module and an AppComponent, and build() checks both before constructing the
 * component, which runs initialize. initialize links a cached FormalWearModel, drawn from the
 * repository manager, Gson and Application, to a cached FormalWearPresenter that also takes the
 * view, the error handler, the image loader and the app manager. inject retrieves the presenter
 * and hands it to the fragment.
 */
package com.velvovan.aimatting.di.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.FormalWearView;
import com.velvovan.aimatting.di.AppComponentProviders;
import com.velvovan.aimatting.di.FormalWearComponent;
import com.velvovan.aimatting.mvp.model.FormalWearModel;
import com.velvovan.aimatting.mvp.model.FormalWearModel_Factory;
import com.velvovan.aimatting.mvp.ui.fragment.FormalWearFragment;
import com.velvovan.aimatting.presenter.FormalWearPresenter;
import com.velvovan.aimatting.presenter.FormalWearPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 正装
 */
public final class DaggerFormalWearComponent implements FormalWearComponent {
  /**
   * Per-component singleton: DoubleCheck builds the presenter on the first get() and returns that
   * same object afterwards.
   */
  private Provider<FormalWearPresenter> presenterProvider;

  private DaggerFormalWearComponent(AppComponent component, FormalWearView view) {
    initialize(component, view);
  }

  public static FormalWearComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, FormalWearView view) {
    // Shared by the model and presenter factories so both use the AppComponent's one Application.
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    Provider<FormalWearModel> modelProvider = DoubleCheck.provider(FormalWearModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // Nothing is created until inject first calls get(); the raw Provider cast is why unchecked
    // warnings are suppressed here.
    presenterProvider = DoubleCheck.provider(FormalWearPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(FormalWearFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements FormalWearComponent.Builder {
    private FormalWearView view;
    private AppComponent appComponent;

    @Override
    public FormalWearComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects null at once instead of letting it surface later during construction.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FormalWearComponent.Builder module(FormalWearView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FormalWearComponent build() {
      // A skipped module or appComponent call makes build() throw IllegalStateException naming
      // that type, and no component is returned.
      Preconditions.checkBuilderRequirement(view, FormalWearView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFormalWearComponent(appComponent, view);
    }
  }
}
