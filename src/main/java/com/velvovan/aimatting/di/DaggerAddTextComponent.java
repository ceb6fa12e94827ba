/*
 * Supplies AddTextActivity with its presenter. The constructor calls initialize once: a
 * DoubleCheck-wrapped model built from the repository manager, Gson and Application feeds a
 * DoubleCheck-wrapped presenter that also takes the AddTextView and four AppComponent services.
 * The builder must receive both the view and the AppComponent before build() succeeds.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.AddTextView;
import com.velvovan.aimatting.mvp.model.AddTextModel;
import com.velvovan.aimatting.mvp.model.AddTextModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.AddTextActivity;
import com.velvovan.aimatting.presenter.AddTextPresenter;
import com.velvovan.aimatting.presenter.AddTextPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 添加文字
 */
public final class DaggerAddTextComponent implements AddTextComponent {
  /**
   * Holds the finished graph; nothing else from initialize is kept.
   */
  private Provider<AddTextPresenter> presenterProvider;

  private DaggerAddTextComponent(AppComponent component, AddTextView view) {
    initialize(component, view);
  }

  public static AddTextComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, AddTextView view) {
    // Shared by the model and presenter factories, so only one adapter object is created.
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    Provider<AddTextModel> modelProvider = DoubleCheck.provider(AddTextModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // Because of the raw cast, the model's type is not checked here; InstanceFactory returns the
    // builder's view on every get.
    presenterProvider = DoubleCheck.provider(AddTextPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(AddTextActivity activity) {
    // Only the presenter is injected; repeated calls reuse the cached instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements AddTextComponent.Builder {
    private AddTextView view;
    private AppComponent appComponent;

    @Override
    public AddTextComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddTextComponent.Builder module(AddTextView view) {
      // Null fails at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AddTextComponent build() {
      // Missing inputs raise IllegalStateException naming the absent type.
      Preconditions.checkBuilderRequirement(view, AddTextView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddTextComponent(appComponent, view);
    }
  }
}
