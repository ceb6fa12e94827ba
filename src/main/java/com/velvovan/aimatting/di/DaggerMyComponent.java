/*
 * Builds the presenter for MyFragment. The builder stores an AppComponent and an AccountView, and
 * build() checks both. The constructor's initialize() chains component providers into a MyModel
 * provider and then a MyPresenter provider, and inject() sets the fragment's presenter through the
 * fragment members injector.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.AccountView;
import com.velvovan.aimatting.di.component.MyComponent;
import com.velvovan.aimatting.mvp.model.MyModel;
import com.velvovan.aimatting.mvp.model.MyModel_Factory;
import com.velvovan.aimatting.mvp.ui.fragment.MyFragment;
import com.velvovan.aimatting.presenter.MyPresenterFactory;
import com.velvovan.aimatting.presenter.MyPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 我的
 */
public final class DaggerMyComponent implements MyComponent {
  /**
   * Memoized by DoubleCheck, so all injections from one component share a single MyPresenter.
   */
  private Provider<MyPresenter> presenterProvider;

  private DaggerMyComponent(AppComponent component, AccountView view) {
    initialize(component, view);
  }

  public static MyComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, AccountView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // There is one MyModel per component, fed by the repository manager, Gson and Application
    // providers.
    Provider<MyModel> modelProvider = DoubleCheck.provider(MyModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The provider returned by MyPresenterFactory.newInstance is wrapped in DoubleCheck, and the
    // raw model cast is the suppressed unchecked conversion.
    presenterProvider = DoubleCheck.provider(MyPresenterFactory.newInstance((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(MyFragment fragment) {
    // The presenter is built on the first call and reused afterwards.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements MyComponent.Builder {
    private AccountView view;
    private AppComponent appComponent;

    @Override
    public MyComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyComponent.Builder module(AccountView view) {
      // The setter named module takes the AccountView, and a null argument throws a
      // NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyComponent build() {
      // If either value is missing, build() throws IllegalStateException, with the AccountView
      // checked first.
      Preconditions.checkBuilderRequirement(view, AccountView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyComponent(appComponent, view);
    }
  }
}
