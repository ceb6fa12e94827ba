/*
 * Declares the activity-scoped component contract that injects AddTextActivity; its Builder
 * receives an AddTextView through module and the shared AppComponent before build creates it.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.AddTextView;
import com.velvovan.aimatting.mvp.ui.activity.AddTextActivity;

/**
 * 添加文字
 */
@ActivityScope
public interface AddTextComponent {
  void inject(AddTextActivity activity);

  interface Builder {

    Builder module(AddTextView view);

    Builder appComponent(AppComponent appComponent);

    AddTextComponent build();
  }
}
