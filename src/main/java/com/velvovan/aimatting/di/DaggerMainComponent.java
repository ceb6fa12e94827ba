/*
 * Supplies the presenter for MainActivity. The builder takes an AppComponent and a MainView, and
 * build() requires both. The constructor's initialize() chains component providers into a
 * MainModel provider and a MainPresenter provider, and inject() sets the presenter on the
 * activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.MainView;
import com.velvovan.aimatting.mvp.model.MainModel;
import com.velvovan.aimatting.mvp.model.MainModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;
import com.velvovan.aimatting.presenter.MainPresenter;
import com.velvovan.aimatting.presenter.MainPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 主页面
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * DoubleCheck memoizes the presenter, so each component creates at most one MainPresenter.
   */
  private Provider<MainPresenter> presenterProvider;

  private DaggerMainComponent(AppComponent component, MainView view) {
    initialize(component, view);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, MainView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // The model is memoized too, and applicationProvider is shared with the presenter factory.
    Provider<MainModel> modelProvider = DoubleCheck.provider(MainModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // Passing modelProvider as a raw Provider is the unchecked conversion suppressed above, and
    // the MainView is held by InstanceFactory.
    presenterProvider = DoubleCheck.provider(MainPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(MainActivity activity) {
    // A second inject from the same component receives the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements MainComponent.Builder {
    private MainView view;
    private AppComponent appComponent;

    @Override
    public MainComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException right away.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent.Builder view(MainView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainComponent build() {
      // Both setters must run before build(), or it throws IllegalStateException; for example, a
      // builder given only view(...) fails on the AppComponent check.
      Preconditions.checkBuilderRequirement(view, MainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }
}
