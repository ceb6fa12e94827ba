/*
 * Fragment-scoped injector for FormalWearFragment, implemented by DaggerFormalWearComponent, whose
 * Builder needs a FormalWearView through module and the AppComponent before build().
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.aimatting.contract.FormalWearView;
import com.velvovan.aimatting.mvp.ui.fragment.FormalWearFragment;

/**
 * 正装
 */
@FragmentScope
public interface FormalWearComponent {
  void inject(FormalWearFragment fragment);

  interface Builder {
    Builder module(FormalWearView view);

    Builder appComponent(AppComponent appComponent);

    FormalWearComponent build();
  }
}
