/*
 * Provides ShearFragment with its presenter. The Builder receives a BannerView through the setter
 * named module and an AppComponent; build() checks both before constructing the component, whose
 * constructor runs initialize. The ShearModel is cached and built from the AppComponent's
 * repository manager, Gson and Application. The presenter, also cached, takes that model, the view
 * and other AppComponent services, and inject places it on the fragment through the base fragment
 * injector.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.BannerView;
import com.velvovan.aimatting.mvp.model.ShearModel;
import com.velvovan.aimatting.mvp.model.ShearModel_Factory;
import com.velvovan.aimatting.mvp.ui.fragment.ShearFragment;
import com.velvovan.aimatting.presenter.ShearPresenter;
import com.velvovan.aimatting.presenter.ShearPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 首页
 */
public final class DaggerShearComponent implements ShearComponent {
  /**
   * Holds the single cached presenter for this component; each build() produces a separate one.
   */
  private Provider<ShearPresenter> presenterProvider;

  private DaggerShearComponent(AppComponent component, BannerView view) {
    initialize(component, view);
  }

  public static ShearComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, BannerView view) {
    // Passed to both factories, so model and presenter see the same Application provider.
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    Provider<ShearModel> modelProvider = DoubleCheck.provider(ShearModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // Nothing is constructed until inject calls get(); the raw Provider cast of the model provider
    // is why unchecked warnings are suppressed.
    presenterProvider = DoubleCheck.provider(ShearPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(ShearFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements ShearComponent.Builder {
    private BannerView view;
    private AppComponent appComponent;

    @Override
    public ShearComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShearComponent.Builder module(BannerView view) {
      // Stores the view for the presenter; null throws immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ShearComponent build() {
      // Throws IllegalStateException naming the type when module or appComponent was never called.
      Preconditions.checkBuilderRequirement(view, BannerView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShearComponent(appComponent, view);
    }
  }
}
