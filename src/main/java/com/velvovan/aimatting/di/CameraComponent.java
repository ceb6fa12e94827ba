/*
 * Activity-scoped. Here the builder method that takes the CameraScreenView is named view; together
 * with appComponent, it must be called before build(), and inject then fills CameraActivity.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.CameraScreenView;
import com.velvovan.aimatting.mvp.ui.activity.CameraActivity;

/**
 * 拍照
 */
@ActivityScope
public interface CameraComponent {
  void inject(CameraActivity activity);

  interface Builder {
    Builder view(CameraScreenView view);

    Builder appComponent(AppComponent appComponent);

    CameraComponent build();
  }
}
