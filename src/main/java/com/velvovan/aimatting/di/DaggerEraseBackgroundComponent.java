/*
 * Supplies the presenter for EraseBackgroundFragment. The builder records an AppComponent and an
 * EraseBackgroundView, and build() requires both. The constructor's initialize() links component
 * providers into an EraseBackgroundModel provider and then an EraseBackgroundPresenter provider.
 * inject() then sets the fragment's presenter through the fragment members injector.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.EraseBackgroundView;
import com.velvovan.aimatting.di.component.EraseBackgroundComponent;
import com.velvovan.aimatting.mvp.model.EraseBackgroundModel;
import com.velvovan.aimatting.mvp.model.EraseBackgroundModel_Factory;
import com.velvovan.aimatting.mvp.ui.fragment.EraseBackgroundFragment;
import com.velvovan.aimatting.presenter.EraseBackgroundPresenter;
import com.velvovan.aimatting.presenter.EraseBackgroundPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 擦除背景
 */
public final class DaggerEraseBackgroundComponent implements EraseBackgroundComponent {
  /**
   * Memoized by DoubleCheck, so the presenter is built on the first inject and shared by all later
   * injections from this component.
   */
  private Provider<EraseBackgroundPresenter> presenterProvider;

  private DaggerEraseBackgroundComponent(AppComponent component, EraseBackgroundView view) {
    initialize(component, view);
  }

  public static EraseBackgroundComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, EraseBackgroundView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // There is one EraseBackgroundModel per component, built from the repository manager, Gson and
    // Application providers.
    Provider<EraseBackgroundModel> modelProvider = DoubleCheck.provider(EraseBackgroundModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // modelProvider is passed raw, which is the unchecked conversion suppressed on this method.
    // The view is held as a fixed InstanceFactory value, and the Application provider is shared
    // with the model.
    presenterProvider = DoubleCheck.provider(EraseBackgroundPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(EraseBackgroundFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements EraseBackgroundComponent.Builder {
    private EraseBackgroundView view;
    private AppComponent appComponent;

    @Override
    public EraseBackgroundComponent.Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws a NullPointerException here instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EraseBackgroundComponent.Builder view(EraseBackgroundView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EraseBackgroundComponent build() {
      // If neither setter was called, the view check runs first, so the IllegalStateException
      // names EraseBackgroundView.
      Preconditions.checkBuilderRequirement(view, EraseBackgroundView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEraseBackgroundComponent(appComponent, view);
    }
  }
}
