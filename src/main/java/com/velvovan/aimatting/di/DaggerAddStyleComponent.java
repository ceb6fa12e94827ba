/*
 * Wires AddStyleFragment in the same shape as the activity components, but inject goes through
 * BaseFragment_MembersInjector. initialize builds the model from the repository manager, Gson and
 * Application, then builds the presenter from that model, the AddStyleView and four more
 * AppComponent services. DoubleCheck wrapping means one component holds at most one model and one
 * presenter, so repeated injects share them.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.AddStyleView;
import com.velvovan.aimatting.mvp.model.AddStyleModel;
import com.velvovan.aimatting.mvp.model.AddStyleModel_Factory;
import com.velvovan.aimatting.mvp.ui.fragment.AddStyleFragment;
import com.velvovan.aimatting.presenter.AddStylePresenter;
import com.velvovan.aimatting.presenter.AddStylePresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 添加样式
 */
public final class DaggerAddStyleComponent implements AddStyleComponent {
  /**
   * Kept as a field because inject reads it; the model provider lives only inside it.
   */
  private Provider<AddStylePresenter> presenterProvider;

  private DaggerAddStyleComponent(AppComponent component, AddStyleView view) {
    initialize(component, view);
  }

  public static AddStyleComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, AddStyleView view) {
    // Reused for the model and the presenter factory, so both read the same accessor.
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    Provider<AddStyleModel> modelProvider = DoubleCheck.provider(AddStyleModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The raw cast satisfies the factory's Provider parameter under the suppressed unchecked
    // warning; InstanceFactory wraps the view the builder received.
    presenterProvider = DoubleCheck.provider(AddStylePresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(AddStyleFragment fragment) {
    // Targets the fragment's presenter field; the first get() creates the presenter and later ones
    // reuse it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements AddStyleComponent.Builder {
    private AddStyleView view;
    private AppComponent appComponent;

    @Override
    public AddStyleComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately rather than waiting for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddStyleComponent.Builder module(AddStyleView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AddStyleComponent build() {
      // Both checks throw IllegalStateException when a builder step was skipped, so a
      // half-configured component is never created.
      Preconditions.checkBuilderRequirement(view, AddStyleView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddStyleComponent(appComponent, view);
    }
  }
}
