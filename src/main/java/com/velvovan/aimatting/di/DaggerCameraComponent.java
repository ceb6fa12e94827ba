/*
 * Supplies the presenter for CameraActivity. The builder takes an AppComponent and a
 * CameraScreenView, and build() verifies both. The constructor's initialize() links
 * component-backed providers into a CameraModel provider and then a CameraPresenter provider,
 * which inject() uses to fill the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.CameraScreenView;
import com.velvovan.aimatting.mvp.model.CameraModel;
import com.velvovan.aimatting.mvp.model.CameraModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.CameraActivity;
import com.velvovan.aimatting.presenter.CameraPresenter;
import com.velvovan.aimatting.presenter.CameraPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 拍照
 */
public final class DaggerCameraComponent implements CameraComponent {
  /**
   * Single per component through DoubleCheck, so injecting two activities with the same component
   * gives both the same CameraPresenter.
   */
  private Provider<CameraPresenter> presenterProvider;

  private DaggerCameraComponent(AppComponent component, CameraScreenView view) {
    initialize(component, view);
  }

  public static CameraComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, CameraScreenView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // There is one CameraModel per component, and its three inputs come from the AppComponent,
    // with applicationProvider reused by the presenter.
    Provider<CameraModel> modelProvider = DoubleCheck.provider(CameraModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The unchecked raw cast of modelProvider explains the suppression on this method, and the
    // view reaches the presenter as a fixed InstanceFactory value.
    presenterProvider = DoubleCheck.provider(CameraPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(CameraActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements CameraComponent.Builder {
    private CameraScreenView view;
    private AppComponent appComponent;

    @Override
    public CameraComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects null with a NullPointerException before storing.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CameraComponent.Builder view(CameraScreenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CameraComponent build() {
      // Setter order does not matter, but build() fails with IllegalStateException if view(...)
      // was never called, and likewise for appComponent(...).
      Preconditions.checkBuilderRequirement(view, CameraScreenView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCameraComponent(appComponent, view);
    }
  }
}
