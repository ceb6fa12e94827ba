/*
 * Activity-scoped injector for GeneralMattingActivity; the Builder receives a PhotoEditorContract
 * through its setter named module, and the AppComponent, before build() creates the injecting
 * component.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.PhotoEditorContract;
import com.velvovan.aimatting.mvp.ui.activity.GeneralMattingActivity;

/**
 * 通用抠图
 */
@ActivityScope
public interface GeneralMattingComponent {
  void inject(GeneralMattingActivity activity);

  interface Builder {
    Builder module(PhotoEditorContract view);

    Builder appComponent(AppComponent appComponent);

    GeneralMattingComponent build();
  }
}
