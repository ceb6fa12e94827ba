/*
 * Builds the object graph for OpenMembershipActivity. The Builder collects the AppComponent and a
 * RecyclerScreenView, and build() turns them into a component whose constructor runs initialize
 * once. initialize chains providers: the model draws its repository manager, Gson and Application
 * from the AppComponent, and the presenter takes that model, the view and further AppComponent
 * services. inject is the only consumer; it pulls the presenter and hands it to the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.RecyclerScreenView;
import com.velvovan.aimatting.mvp.model.OpenMembershipModel;
import com.velvovan.aimatting.mvp.model.OpenMembershipModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.OpenMembershipActivity;
import com.velvovan.aimatting.presenter.OpenMembershipPresenter;
import com.velvovan.aimatting.presenter.OpenMembershipPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 开通会员
 */
public final class DaggerOpenMembershipComponent implements OpenMembershipComponent {
  /**
   * Wrapped in DoubleCheck, so every inject on one component instance gets the same presenter;
   * calling build() again gives a fresh component with its own presenter and model.
   */
  private Provider<OpenMembershipPresenter> presenterProvider;

  private DaggerOpenMembershipComponent(AppComponent component, RecyclerScreenView view) {
    initialize(component, view);
  }

  public static OpenMembershipComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, RecyclerScreenView view) {
    // One Application provider feeds both the model factory and the presenter factory, so both
    // read the same AppComponent application.
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    Provider<OpenMembershipModel> modelProvider = DoubleCheck.provider(OpenMembershipModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // DoubleCheck defers the factory's get() until the first inject, so model and presenter are
    // created lazily; the raw Provider cast is what the unchecked suppression covers.
    presenterProvider = DoubleCheck.provider(OpenMembershipPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(OpenMembershipActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements OpenMembershipComponent.Builder {
    private RecyclerScreenView view;
    private AppComponent appComponent;

    @Override
    public OpenMembershipComponent.Builder appComponent(AppComponent appComponent) {
      // Null is rejected right here, so build() only has to catch a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OpenMembershipComponent.Builder view(RecyclerScreenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OpenMembershipComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped; setter
      // order does not matter and a repeated call keeps the last value.
      Preconditions.checkBuilderRequirement(view, RecyclerScreenView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOpenMembershipComponent(appComponent, view);
    }
  }
}
