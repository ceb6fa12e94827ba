/*
 * Declares the activity-scoped component contract that injects OpenMembershipActivity; its Builder
 * takes a RecyclerScreenView through view and the shared AppComponent, and build returns the
 * component.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.RecyclerScreenView;
import com.velvovan.aimatting.mvp.ui.activity.OpenMembershipActivity;

/**
 * 开通会员
 */
@ActivityScope
public interface OpenMembershipComponent {
  void inject(OpenMembershipActivity activity);

  interface Builder {

    Builder view(RecyclerScreenView view);

    Builder appComponent(AppComponent appComponent);

    OpenMembershipComponent build();
  }
}
