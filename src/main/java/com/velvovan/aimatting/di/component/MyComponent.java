/*
 * Declares the fragment-scoped component that injects MyFragment; its Builder takes the
 * AccountView and the app-wide AppComponent before build() is called.
 */
package com.velvovan.aimatting.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.aimatting.contract.AccountView;
import com.velvovan.aimatting.mvp.ui.fragment.MyFragment;

/**
 * 我的
 */
@FragmentScope
public interface MyComponent {
  void inject(MyFragment fragment);

  interface Builder {
    Builder module(AccountView view);

    Builder appComponent(AppComponent appComponent);

    MyComponent build();
  }
}
