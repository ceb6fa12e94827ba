/*
 * Fragment-scoped injector for ShearFragment, implemented by DaggerShearComponent, whose Builder
 * stores the BannerView given to module and the AppComponent.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.aimatting.contract.BannerView;
import com.velvovan.aimatting.mvp.ui.fragment.ShearFragment;

/**
 * 首页
 */
@FragmentScope
public interface ShearComponent {
  void inject(ShearFragment fragment);

  interface Builder {
    Builder module(BannerView view);

    Builder appComponent(AppComponent appComponent);

    ShearComponent build();
  }
}
