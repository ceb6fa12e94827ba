/*
 * Assembles the presenter for CuttingActivity. An AppComponent and an ImageListView go into the
 * builder, and build() refuses to continue without either. The constructor's initialize() connects
 * component providers to a CuttingModel provider and that to a CuttingPresenter provider, and
 * inject() stores the resulting presenter on the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.ImageListView;
import com.velvovan.aimatting.mvp.model.CuttingModel;
import com.velvovan.aimatting.mvp.model.CuttingModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.CuttingActivity;
import com.velvovan.aimatting.presenter.CuttingPresenter;
import com.velvovan.aimatting.presenter.CuttingPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 裁剪
 */
public final class DaggerCuttingComponent implements CuttingComponent {
  /**
   * Holds the memoized presenter provider: the first get() builds the CuttingPresenter, and every
   * later call returns it.
   */
  private Provider<CuttingPresenter> presenterProvider;

  private DaggerCuttingComponent(AppComponent component, ImageListView view) {
    initialize(component, view);
  }

  public static CuttingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, ImageListView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // Memoized so that one CuttingModel exists per component instance.
    Provider<CuttingModel> modelProvider = DoubleCheck.provider(CuttingModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The raw Provider cast of modelProvider is the unchecked conversion, and applicationProvider
    // is the same instance given to the model factory.
    presenterProvider = DoubleCheck.provider(CuttingPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(CuttingActivity activity) {
    // Each call injects the same presenter, so two activities injected from one component share
    // it.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements CuttingComponent.Builder {
    private ImageListView view;
    private AppComponent appComponent;

    @Override
    public CuttingComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CuttingComponent.Builder view(ImageListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CuttingComponent build() {
      // For example, builder().view(v).build() with no appComponent throws IllegalStateException
      // naming AppComponent.
      Preconditions.checkBuilderRequirement(view, ImageListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCuttingComponent(appComponent, view);
    }
  }
}
