/*
 * Supplies UserAgreementActivity with a presenter. The Builder takes a UserAgreementView and an
 * AppComponent; build() validates both and constructs the component, whose constructor calls
 * initialize once. initialize wires a cached UserAgreementModel from the AppComponent's repository
 * manager, Gson and Application, then a cached presenter provider from
 * UserAgreementPresenterFactory fed with the model, the view and further AppComponent services.
 * inject reads that presenter and assigns it to the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.UserAgreementView;
import com.velvovan.aimatting.mvp.model.UserAgreementModel;
import com.velvovan.aimatting.mvp.model.UserAgreementModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.UserAgreementActivity;
import com.velvovan.aimatting.presenter.UserAgreementPresenter;
import com.velvovan.aimatting.presenter.UserAgreementPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 用户协议
 */
public final class DaggerUserAgreementComponent implements UserAgreementComponent {
  /**
   * Wrapped in DoubleCheck, so the presenter obtained from the factory is kept after the first
   * get() and reused for every inject on this component.
   */
  private Provider<UserAgreementPresenter> presenterProvider;

  private DaggerUserAgreementComponent(AppComponent component, UserAgreementView view) {
    initialize(component, view);
  }

  public static UserAgreementComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, UserAgreementView view) {
    // A single Application provider is handed to both the model and the presenter factory.
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    Provider<UserAgreementModel> modelProvider = DoubleCheck.provider(UserAgreementModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The unchecked suppression on initialize covers the raw Provider cast applied to the model
    // provider here.
    presenterProvider = DoubleCheck.provider(UserAgreementPresenterFactory.newInstance((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(UserAgreementActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements UserAgreementComponent.Builder {
    private UserAgreementView view;
    private AppComponent appComponent;

    @Override
    public UserAgreementComponent.Builder appComponent(AppComponent appComponent) {
      // Null throws right away, so build() only needs to check for setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserAgreementComponent.Builder view(UserAgreementView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UserAgreementComponent build() {
      // Raises IllegalStateException naming the missing class if view or appComponent was not
      // supplied; setter order does not matter.
      Preconditions.checkBuilderRequirement(view, UserAgreementView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserAgreementComponent(appComponent, view);
    }
  }
}
