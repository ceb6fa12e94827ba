/*
 * Builds the presenter for FeedBackActivity. The builder takes an AppComponent and an
 * ActivityInputView, and build() checks both. The constructor's initialize() chains component
 * providers into a FeedBackModel provider and a FeedBackPresenter provider, and inject() stores
 * the presenter on the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.ActivityInputView;
import com.velvovan.aimatting.mvp.model.FeedBackModel;
import com.velvovan.aimatting.mvp.model.FeedBackModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.FeedBackActivity;
import com.velvovan.aimatting.presenter.FeedBackPresenter;
import com.velvovan.aimatting.presenter.FeedBackPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 意见反馈
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
  /**
   * Memoized via DoubleCheck, so one FeedBackPresenter serves every inject call on this component.
   */
  private Provider<FeedBackPresenter> presenterProvider;

  private DaggerFeedBackComponent(AppComponent component, ActivityInputView view) {
    initialize(component, view);
  }

  public static FeedBackComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, ActivityInputView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // The model is memoized separately, so the presenter factory gets the same FeedBackModel from
    // every get().
    Provider<FeedBackModel> modelProvider = DoubleCheck.provider(FeedBackModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The raw cast of modelProvider is what the unchecked suppression covers. The error handler,
    // image loader and app manager each come from a fresh provider over the same AppComponent.
    presenterProvider = DoubleCheck.provider(FeedBackPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(FeedBackActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements FeedBackComponent.Builder {
    private ActivityInputView view;
    private AppComponent appComponent;

    @Override
    public FeedBackComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException at once, and calling twice keeps the last
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedBackComponent.Builder view(ActivityInputView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      // A missing value makes build() throw IllegalStateException, so an incomplete builder never
      // yields a component.
      Preconditions.checkBuilderRequirement(view, ActivityInputView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedBackComponent(appComponent, view);
    }
  }
}
