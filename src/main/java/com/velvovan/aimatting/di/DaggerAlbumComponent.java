/*
 * Builds and injects the presenter for AlbumActivity. The builder collects an AppComponent and an
 * AlbumView, and build() checks that both are set. The constructor then runs initialize(), which
 * chains providers from the component through the model to the presenter. Finally, inject() hands
 * that presenter to the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.AlbumView;
import com.velvovan.aimatting.mvp.model.AlbumModel;
import com.velvovan.aimatting.mvp.model.AlbumModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.AlbumActivity;
import com.velvovan.aimatting.presenter.AlbumPresenter;
import com.velvovan.aimatting.presenter.AlbumPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 相册
 */
public final class DaggerAlbumComponent implements AlbumComponent {
  /**
   * Wrapped in DoubleCheck, so repeated inject calls on one component share a single
   * AlbumPresenter, while a new component yields a new one.
   */
  private Provider<AlbumPresenter> presenterProvider;

  private DaggerAlbumComponent(AppComponent component, AlbumView view) {
    initialize(component, view);
  }

  public static AlbumComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, AlbumView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // DoubleCheck keeps one AlbumModel per component, and the same applicationProvider also feeds
    // the presenter below.
    Provider<AlbumModel> modelProvider = DoubleCheck.provider(AlbumModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The raw Provider cast is why the method suppresses unchecked warnings, and InstanceFactory
    // holds the given view as a fixed value.
    presenterProvider = DoubleCheck.provider(AlbumPresenterFactory.newInstance((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(AlbumActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements AlbumComponent.Builder {
    private AlbumView view;
    private AppComponent appComponent;

    @Override
    public AlbumComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument fails at once with a NullPointerException, and calling again replaces the
      // stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AlbumComponent.Builder module(AlbumView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlbumComponent build() {
      // Both setters must run first; for example, build() after only appComponent(...) throws
      // IllegalStateException naming AlbumView.
      Preconditions.checkBuilderRequirement(view, AlbumView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAlbumComponent(appComponent, view);
    }
  }
}
