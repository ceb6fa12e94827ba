/*
 * Fragment-scoped. The builder's module method takes the BackColorView, appComponent takes the
 * shared AppComponent, and inject supplies BackgroundFragment's dependencies.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.aimatting.contract.BackColorView;
import com.velvovan.aimatting.mvp.ui.fragment.BackgroundFragment;

/**
 * 背景颜色
 */
@FragmentScope
public interface BackgroundComponent {
  void inject(BackgroundFragment fragment);

  interface Builder {
    Builder module(BackColorView view);

    Builder appComponent(AppComponent appComponent);

    BackgroundComponent build();
  }
}
