/*
 * Assembles PlayVideoActivity's dependencies from an AppComponent and an EmptyView gathered by the
 * Builder. Construction runs initialize, which links an Application provider, a cached
 * PlayVideoModel provider fed by the repository manager and Gson, and a cached presenter provider.
 * The presenter provider also receives the model, the view, the error handler, the image loader
 * and the app manager. inject reads that presenter and hands it to the activity through the base
 * activity injector.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.EmptyView;
import com.velvovan.aimatting.mvp.model.PlayVideoModel;
import com.velvovan.aimatting.mvp.model.PlayVideoModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.PlayVideoActivity;
import com.velvovan.aimatting.presenter.PlayVideoPresenter;
import com.velvovan.aimatting.presenter.PlayVideoPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 播放视频
 */
public final class DaggerPlayVideoComponent implements PlayVideoComponent {
  /**
   * One presenter per component instance: DoubleCheck stores the first result and returns it on
   * every later get().
   */
  private Provider<PlayVideoPresenter> presenterProvider;

  private DaggerPlayVideoComponent(AppComponent component, EmptyView view) {
    initialize(component, view);
  }

  public static PlayVideoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, EmptyView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // Also cached, so the presenter factory always receives the same PlayVideoModel for this
    // component.
    Provider<PlayVideoModel> modelProvider = DoubleCheck.provider(PlayVideoModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // No model or presenter exists until inject first calls get(); the raw Provider cast is why
    // unchecked warnings are suppressed on initialize.
    presenterProvider = DoubleCheck.provider(PlayVideoPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(PlayVideoActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements PlayVideoComponent.Builder {
    private EmptyView view;
    private AppComponent appComponent;

    @Override
    public PlayVideoComponent.Builder appComponent(AppComponent appComponent) {
      // Fails fast with a NullPointerException on null instead of deferring the error to build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PlayVideoComponent.Builder view(EmptyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlayVideoComponent build() {
      // Both checks must pass before construction; a missing view or appComponent raises
      // IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, EmptyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlayVideoComponent(appComponent, view);
    }
  }
}
