/*
 * Fragment-scoped injector for EraseBackgroundFragment; the Builder must be given an
 * EraseBackgroundView and the AppComponent before build() returns the component that injects the
 * fragment.
 */
package com.velvovan.aimatting.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.aimatting.contract.EraseBackgroundView;
import com.velvovan.aimatting.mvp.ui.fragment.EraseBackgroundFragment;

/**
 * 擦除背景
 */
@FragmentScope
public interface EraseBackgroundComponent {
  void inject(EraseBackgroundFragment fragment);

  interface Builder {
    Builder view(EraseBackgroundView view);

    Builder appComponent(AppComponent appComponent);

    EraseBackgroundComponent build();
  }
}
