/*
 * Activity-scoped injector for StickersActivity, implemented by DaggerStickersComponent; the
 * Builder needs a RecyclerListView and the AppComponent before build() succeeds.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.RecyclerListView;
import com.velvovan.aimatting.mvp.ui.activity.StickersActivity;

/**
 * 贴纸
 */
@ActivityScope
public interface StickersComponent {
  void inject(StickersActivity activity);

  interface Builder {
    Builder view(RecyclerListView view);

    Builder appComponent(AppComponent appComponent);

    StickersComponent build();
  }
}
