/*
 * Activity-scoped injector for FeedBackActivity; the Builder needs an ActivityInputView and the
 * AppComponent before build() yields the component whose inject fills the activity.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.ActivityInputView;
import com.velvovan.aimatting.mvp.ui.activity.FeedBackActivity;

/**
 * 意见反馈
 */
@ActivityScope
public interface FeedBackComponent {
  void inject(FeedBackActivity activity);

  interface Builder {
    Builder view(ActivityInputView view);

    Builder appComponent(AppComponent appComponent);

    FeedBackComponent build();
  }
}
