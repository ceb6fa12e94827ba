/*
 * Activity-scoped injector for GuideActivity; the Builder must be given a GuideView and the
 * AppComponent before build() produces the component used by inject.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.GuideView;
import com.velvovan.aimatting.mvp.ui.activity.GuideActivity;

/**
 * 引导页面
 */
@ActivityScope
public interface GuideComponent {
  void inject(GuideActivity activity);

  interface Builder {
    Builder view(GuideView view);

    Builder appComponent(AppComponent appComponent);

    GuideComponent build();
  }
}
