/*
 * Activity-scoped injector for FigureMattingActivity; the Builder takes a PhotoEditView through
 * its setter named module, plus the AppComponent, before build() returns the component.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.PhotoEditView;
import com.velvovan.aimatting.mvp.ui.activity.FigureMattingActivity;

/**
 * 人像抠图
 */
@ActivityScope
public interface FigureMattingComponent {
  void inject(FigureMattingActivity activity);

  interface Builder {
    Builder module(PhotoEditView view);

    Builder appComponent(AppComponent appComponent);

    FigureMattingComponent build();
  }
}
