/*
 * Creates the presenter for FigureMattingActivity. The builder collects an AppComponent and a
 * PhotoEditView, and build() checks both. The constructor's initialize() wires component providers
 * into a FigureMattingModel provider and then a FigureMattingPresenter provider, and inject()
 * places that presenter in the activity.
 */
package com.velvovan.aimatting.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.aimatting.contract.PhotoEditView;
import com.velvovan.aimatting.mvp.model.FigureMattingModel;
import com.velvovan.aimatting.mvp.model.FigureMattingModel_Factory;
import com.velvovan.aimatting.mvp.ui.activity.FigureMattingActivity;
import com.velvovan.aimatting.presenter.FigureMattingPresenter;
import com.velvovan.aimatting.presenter.FigureMattingPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 人像抠图
 */
public final class DaggerFigureMattingComponent implements FigureMattingComponent {
  /**
   * DoubleCheck keeps this to one FigureMattingPresenter per component, created on the first
   * get().
   */
  private Provider<FigureMattingPresenter> presenterProvider;

  private DaggerFigureMattingComponent(AppComponent component, PhotoEditView view) {
    initialize(component, view);
  }

  public static FigureMattingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent component, PhotoEditView view) {
    Provider<Application> applicationProvider = new AppComponentProviders.ApplicationProvider(component);
    // There is a single FigureMattingModel per component, built from the repository manager, Gson
    // and the shared Application provider.
    Provider<FigureMattingModel> modelProvider = DoubleCheck.provider(FigureMattingModel_Factory.create(
        new AppComponentProviders.RepositoryManagerProvider(component),
        new AppComponentProviders.GsonProvider(component), applicationProvider));
    // The raw Provider cast of modelProvider is the unchecked conversion suppressed on this
    // method, and the PhotoEditView is supplied as a fixed instance.
    presenterProvider = DoubleCheck.provider(FigureMattingPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view),
        new AppComponentProviders.RxErrorHandlerProvider(component), applicationProvider,
        new AppComponentProviders.ImageLoaderProvider(component), new AppComponentProviders.AppManagerProvider(component)));
  }

  @Override
  public void inject(FigureMattingActivity activity) {
    // Injecting twice from one component sets the same presenter both times.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements FigureMattingComponent.Builder {
    private PhotoEditView view;
    private AppComponent appComponent;

    @Override
    public FigureMattingComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FigureMattingComponent.Builder module(PhotoEditView view) {
      // Although the setter is named module, it stores the PhotoEditView, and a null argument
      // throws a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FigureMattingComponent build() {
      // For example, builder().appComponent(c).build() without module(...) throws
      // IllegalStateException naming PhotoEditView.
      Preconditions.checkBuilderRequirement(view, PhotoEditView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFigureMattingComponent(appComponent, view);
    }
  }
}
