/*
 * Produces the presenter for ConfirmPhotoActivity. The builder gathers an AppComponent and a
 * CropView, and build() insists on both. The constructor runs initialize() to chain component
 * providers into a ConfirmPhotoModel provider and a ConfirmPhotoPresenter provider, and inject()
 * passes that presenter into the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.CropView;
import com.velvovan.aimatting.mvp.model.ConfirmPhotoModel;
import com.velvovan.aimatting.mvp.model.ConfirmPhotoModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.ConfirmPhotoActivity;
import com.velvovan.aimatting.presenter.ConfirmPhotoPresenter;
import com.velvovan.aimatting.presenter.ConfirmPhotoPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 确认裁剪
 */
public final class DaggerConfirmPhotoComponent implements ConfirmPhotoComponent {
  /**
   * Backed by DoubleCheck, so the presenter is built on the first get() and the same instance is
   * returned for every later inject on this component.
   */
  private Provider<ConfirmPhotoPresenter> presenterProvider;

  private DaggerConfirmPhotoComponent(AppComponent component, CropView view) {
    initialize(component, view);
  }

  public static ConfirmPhotoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, CropView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // The repository manager, Gson and Application providers feed one memoized ConfirmPhotoModel
    // per component.
    Provider<ConfirmPhotoModel> modelProvider = DoubleCheck.provider(ConfirmPhotoModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // modelProvider goes in as a raw Provider, which is the source of the unchecked warning
    // suppressed above, and the CropView is held by InstanceFactory.
    presenterProvider = DoubleCheck.provider(ConfirmPhotoPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(ConfirmPhotoActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements ConfirmPhotoComponent.Builder {
    private CropView view;
    private AppComponent appComponent;

    @Override
    public ConfirmPhotoComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException here, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ConfirmPhotoComponent.Builder view(CropView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConfirmPhotoComponent build() {
      // The checks run in this order, so if neither setter ran, the IllegalStateException names
      // CropView.
      Preconditions.checkBuilderRequirement(view, CropView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConfirmPhotoComponent(appComponent, view);
    }
  }
}
