/*
 * Declares the activity-scoped component contract that injects PrivacyPolicyActivity; its Builder
 * receives a PrivacyPolicyView through view and the shared AppComponent before build creates it.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.PrivacyPolicyView;
import com.velvovan.aimatting.mvp.ui.activity.PrivacyPolicyActivity;

/**
 * 隐私策略
 */
@ActivityScope
public interface PrivacyPolicyComponent {
  void inject(PrivacyPolicyActivity activity);

  interface Builder {

    Builder view(PrivacyPolicyView view);

    Builder appComponent(AppComponent appComponent);

    PrivacyPolicyComponent build();
  }
}
