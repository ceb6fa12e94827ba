/*
 * Declares the activity-scoped component contract that injects AboutActivity; its Builder takes a
 * CommonView through module and the shared AppComponent, then build returns the component.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.CommonView;
import com.velvovan.aimatting.mvp.ui.activity.AboutActivity;

/**
 * 关于页面
 */
@ActivityScope
public interface AboutComponent {
  void inject(AboutActivity activity);

  interface Builder {

    Builder module(CommonView view);

    Builder appComponent(AppComponent appComponent);

    AboutComponent build();
  }
}
