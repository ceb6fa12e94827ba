/*
 * Wires AboutActivity. build() checks that both inputs are set, the constructor runs initialize
 * once to assemble the provider graph, and inject hands the activity its presenter. The model
 * comes from the repository manager, Gson and Application; the presenter comes from that model,
 * the view and four further AppComponent services. Both are wrapped in DoubleCheck, so one
 * component yields one model and one presenter however often inject runs.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.CommonView;
import com.velvovan.aimatting.mvp.model.AboutModel;
import com.velvovan.aimatting.mvp.model.AboutModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.AboutActivity;
import com.velvovan.aimatting.presenter.AboutPresenter;
import com.velvovan.aimatting.presenter.AboutPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 关于页面
 */
public final class DaggerAboutComponent implements AboutComponent {
  /**
   * The only provider kept as a field, since inject needs nothing else; the model is reached only
   * through it.
   */
  private Provider<AboutPresenter> presenterProvider;

  private DaggerAboutComponent(AppComponent component, CommonView view) {
    initialize(component, view);
  }

  public static AboutComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, CommonView view) {
    // One Application provider is shared by both factories instead of building two.
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    Provider<AboutModel> modelProvider = DoubleCheck.provider(AboutModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The raw Provider cast lets the typed model provider fit the factory parameter, which is why
    // unchecked warnings are suppressed; InstanceFactory always returns the same view passed to
    // the builder.
    presenterProvider = DoubleCheck.provider(AboutPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(AboutActivity activity) {
    // The first get() builds the presenter; later calls return that instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements AboutComponent.Builder {
    private CommonView view;
    private AppComponent appComponent;

    @Override
    public AboutComponent.Builder appComponent(AppComponent appComponent) {
      // A null is rejected here with NullPointerException, before build() runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AboutComponent.Builder module(CommonView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AboutComponent build() {
      // Throws IllegalStateException naming the type if module() or appComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(view, CommonView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutComponent(appComponent, view);
    }
  }
}
