/*
 * Declares the activity-scoped component contract that injects PlayVideoActivity; its Builder
 * receives an EmptyView through view and the shared AppComponent before build creates it.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.EmptyView;
import com.velvovan.aimatting.mvp.ui.activity.PlayVideoActivity;

/**
 * 视频播放页面
 */
@ActivityScope
public interface PlayVideoComponent {
  void inject(PlayVideoActivity activity);

  interface Builder {

    Builder view(EmptyView view);

    Builder appComponent(AppComponent appComponent);

    PlayVideoComponent build();
  }
}
