/*
 * Creates and injects the presenter for CourseFragment. The builder stores an AppComponent and a
 * CourseView, and build() checks both. initialize() chains component-backed providers into a
 * CourseModel provider and then a CoursePresenter provider, and inject() sets the fragment's
 * presenter through the fragment members injector.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.CourseView;
import com.velvovan.aimatting.di.component.CourseComponent;
import com.velvovan.aimatting.mvp.model.CourseModel;
import com.velvovan.aimatting.mvp.model.CourseModel_Factory;
import com.velvovan.aimatting.mvp.ui.fragment.CourseFragment;
import com.velvovan.aimatting.presenter.CoursePresenter;
import com.velvovan.aimatting.presenter.CoursePresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 教程
 */
public final class DaggerCourseComponent implements CourseComponent {
  /**
   * DoubleCheck makes this one CoursePresenter per component, so a fragment injected twice from
   * the same component receives the same instance.
   */
  private Provider<CoursePresenter> presenterProvider;

  private DaggerCourseComponent(AppComponent component, CourseView view) {
    initialize(component, view);
  }

  public static CourseComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, CourseView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // The model is memoized too, so any call to modelProvider.get() returns the same CourseModel
    // for this component.
    Provider<CourseModel> modelProvider = DoubleCheck.provider(CourseModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // Passing modelProvider as a raw Provider is the unchecked conversion suppressed on this
    // method.
    presenterProvider = DoubleCheck.provider(CoursePresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(CourseFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements CourseComponent.Builder {
    private CourseView view;
    private AppComponent appComponent;

    @Override
    public CourseComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseComponent.Builder module(CourseView view) {
      // The setter is named module but takes the CourseView, and a null argument throws a
      // NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CourseComponent build() {
      // A missing view or AppComponent makes build() throw IllegalStateException before any
      // provider is wired.
      Preconditions.checkBuilderRequirement(view, CourseView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseComponent(appComponent, view);
    }
  }
}
