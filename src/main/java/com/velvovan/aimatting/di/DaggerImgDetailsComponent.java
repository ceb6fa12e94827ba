/*
 * Provides the presenter for ImgDetailsActivity. The builder receives an AppComponent and an
 * ImgDetailsView, and build() validates both. The constructor runs initialize() to link component
 * providers into an ImgDetailsModel provider and an ImgDetailsPresenter provider, and inject()
 * assigns the presenter to the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.ImgDetailsView;
import com.velvovan.aimatting.mvp.model.ImgDetailsModel;
import com.velvovan.aimatting.mvp.model.ImgDetailsModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.ImgDetailsActivity;
import com.velvovan.aimatting.presenter.ImgDetailsPresenter;
import com.velvovan.aimatting.presenter.ImgDetailsPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 图片详情
 */
public final class DaggerImgDetailsComponent implements ImgDetailsComponent {
  /**
   * Lazily built and cached by DoubleCheck, so all injections through this component share one
   * ImgDetailsPresenter.
   */
  private Provider<ImgDetailsPresenter> presenterProvider;

  private DaggerImgDetailsComponent(AppComponent component, ImgDetailsView view) {
    initialize(component, view);
  }

  public static ImgDetailsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, ImgDetailsView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // Also cached, giving one ImgDetailsModel per component, built from the repository manager,
    // Gson and Application providers.
    Provider<ImgDetailsModel> modelProvider = DoubleCheck.provider(ImgDetailsModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The presenter inputs, in order, are model, view, error handler, application, image loader
    // and app manager. The raw model cast triggers the suppressed unchecked warning.
    presenterProvider = DoubleCheck.provider(ImgDetailsPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(ImgDetailsActivity activity) {
    // The presenter is created on the first call and reused after that.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements ImgDetailsComponent.Builder {
    private ImgDetailsView view;
    private AppComponent appComponent;

    @Override
    public ImgDetailsComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException immediately rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ImgDetailsComponent.Builder view(ImgDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ImgDetailsComponent build() {
      // If either value is missing, build() throws IllegalStateException; the view is checked
      // first.
      Preconditions.checkBuilderRequirement(view, ImgDetailsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerImgDetailsComponent(appComponent, view);
    }
  }
}
