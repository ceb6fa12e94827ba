/*
 * Activity-scoped injector for UserAgreementActivity, implemented by DaggerUserAgreementComponent;
 * build() succeeds only after both a UserAgreementView and the AppComponent have been set.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.UserAgreementView;
import com.velvovan.aimatting.mvp.ui.activity.UserAgreementActivity;

/**
 * 用户协议
 */
@ActivityScope
public interface UserAgreementComponent {
  void inject(UserAgreementActivity activity);

  interface Builder {
    Builder view(UserAgreementView view);

    Builder appComponent(AppComponent appComponent);

    UserAgreementComponent build();
  }
}
