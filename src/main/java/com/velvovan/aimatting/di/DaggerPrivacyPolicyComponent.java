/*
 * Supplies PrivacyPolicyActivity with its presenter. The Builder stores a PrivacyPolicyView and an
 * AppComponent; build() verifies both and constructs the component, which runs initialize once.
 * initialize wires a cached PrivacyPolicyModel from the AppComponent's repository manager, Gson
 * and Application, then a cached presenter from that model, the view and the remaining
 * AppComponent services. inject simply fetches the presenter and sets it on the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.PrivacyPolicyView;
import com.velvovan.aimatting.mvp.model.PrivacyPolicyModel;
import com.velvovan.aimatting.mvp.model.PrivacyPolicyModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.PrivacyPolicyActivity;
import com.velvovan.aimatting.presenter.PrivacyPolicyPresenter;
import com.velvovan.aimatting.presenter.PrivacyPolicyPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 隐私政策
 */
public final class DaggerPrivacyPolicyComponent implements PrivacyPolicyComponent {
  /**
   * DoubleCheck keeps the first presenter built, so repeated inject calls on the same component
   * share it.
   */
  private Provider<PrivacyPolicyPresenter> presenterProvider;

  private DaggerPrivacyPolicyComponent(AppComponent component, PrivacyPolicyView view) {
    initialize(component, view);
  }

  public static PrivacyPolicyComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, PrivacyPolicyView view) {
    // Shared by the model and presenter factories rather than created twice.
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    Provider<PrivacyPolicyModel> modelProvider = DoubleCheck.provider(PrivacyPolicyModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // Creation is deferred until the first get() in inject; the unchecked suppression covers the
    // raw Provider cast of the model provider.
    presenterProvider = DoubleCheck.provider(PrivacyPolicyPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements PrivacyPolicyComponent.Builder {
    private PrivacyPolicyView view;
    private AppComponent appComponent;

    @Override
    public PrivacyPolicyComponent.Builder appComponent(AppComponent appComponent) {
      // Null arguments throw here, leaving build() to detect only setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PrivacyPolicyComponent.Builder view(PrivacyPolicyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrivacyPolicyComponent build() {
      // A skipped view or appComponent setter makes build() throw IllegalStateException naming the
      // missing class; the order in which setters were called is irrelevant.
      Preconditions.checkBuilderRequirement(view, PrivacyPolicyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivacyPolicyComponent(appComponent, view);
    }
  }
}
