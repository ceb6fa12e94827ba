/*
 * Declares the fragment-scoped component contract that injects AddStyleFragment; its Builder
 * receives an AddStyleView through module and the shared AppComponent before build creates it.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.aimatting.contract.AddStyleView;
import com.velvovan.aimatting.mvp.ui.fragment.AddStyleFragment;

/**
 * 添加样式
 */
@FragmentScope
public interface AddStyleComponent {
  void inject(AddStyleFragment fragment);

  interface Builder {

    Builder module(AddStyleView view);

    Builder appComponent(AppComponent appComponent);

    AddStyleComponent build();
  }
}
