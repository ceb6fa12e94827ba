/*
 * Wires the presenter for EditImgActivity. The builder accepts an AppComponent and a
 * TitledEditView, and build() validates that both are set. The constructor calls initialize() to
 * chain component providers into an EditImgModel provider and an EditImgPresenter provider, and
 * inject() gives the activity its presenter.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.TitledEditView;
import com.velvovan.aimatting.mvp.model.EditImgModel;
import com.velvovan.aimatting.mvp.model.EditImgModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.EditImgActivity;
import com.velvovan.aimatting.presenter.EditImgPresenter;
import com.velvovan.aimatting.presenter.EditImgPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 证件照编辑
 */
public final class DaggerEditImgComponent implements EditImgComponent {
  /**
   * Wrapped with DoubleCheck, giving at most one EditImgPresenter per component, created lazily on
   * the first get().
   */
  private Provider<EditImgPresenter> presenterProvider;

  private DaggerEditImgComponent(AppComponent component, TitledEditView view) {
    initialize(component, view);
  }

  public static EditImgComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, TitledEditView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // The model provider is memoized as well, so each component holds a single EditImgModel.
    Provider<EditImgModel> modelProvider = DoubleCheck.provider(EditImgModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The six providers are passed in this order: model, view, error handler, application, image
    // loader, app manager. The raw model cast is why unchecked warnings are suppressed.
    presenterProvider = DoubleCheck.provider(EditImgPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(EditImgActivity activity) {
    // Repeated calls hand out the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements EditImgComponent.Builder {
    private TitledEditView view;
    private AppComponent appComponent;

    @Override
    public EditImgComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EditImgComponent.Builder view(TitledEditView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EditImgComponent build() {
      // Both checks must pass, or build() throws IllegalStateException and no component is
      // created.
      Preconditions.checkBuilderRequirement(view, TitledEditView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditImgComponent(appComponent, view);
    }
  }
}
