/*
 * Creates the dependency graph behind StickersActivity. A Builder collects a RecyclerListView and
 * an AppComponent, and build() constructs the component once both are present, which triggers
 * initialize. initialize links a cached StickersModel built from the repository manager, Gson and
 * Application with a cached StickersPresenter built from that model, the view, the error handler,
 * the image loader and the app manager. inject retrieves the presenter and sets it on the
 * activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.RecyclerListView;
import com.velvovan.aimatting.mvp.model.StickersModel;
import com.velvovan.aimatting.mvp.model.StickersModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.StickersActivity;
import com.velvovan.aimatting.presenter.StickersPresenter;
import com.velvovan.aimatting.presenter.StickersPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 贴纸
 */
public final class DaggerStickersComponent implements StickersComponent {
  /**
   * DoubleCheck makes this a per-component singleton: the first get() builds the presenter and
   * later calls return it.
   */
  private Provider<StickersPresenter> presenterProvider;

  private DaggerStickersComponent(AppComponent component, RecyclerListView view) {
    initialize(component, view);
  }

  public static StickersComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, RecyclerListView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // The model is cached too, so it is created at most once per component and only when the
    // presenter first needs it.
    Provider<StickersModel> modelProvider = DoubleCheck.provider(StickersModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The raw Provider cast on the model provider is what the unchecked suppression on initialize
    // is for.
    presenterProvider = DoubleCheck.provider(StickersPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(StickersActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements StickersComponent.Builder {
    private RecyclerListView view;
    private AppComponent appComponent;

    @Override
    public StickersComponent.Builder appComponent(AppComponent appComponent) {
      // Throws on null so an invalid value never reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StickersComponent.Builder view(RecyclerListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StickersComponent build() {
      // If either setter was skipped, build() throws IllegalStateException naming the missing
      // type, and no component is created.
      Preconditions.checkBuilderRequirement(view, RecyclerListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStickersComponent(appComponent, view);
    }
  }
}
