package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.CameraView2;
import com.velvovan.aimatting.mvp.ui.activity.CameraActivity;

/**
 * 拍照
 */
@ActivityScope
public interface CameraComponent {
  void inject(CameraActivity activity);

  interface Builder {
    Builder view(CameraView2 view);

    Builder appComponent(AppComponent appComponent);

    CameraComponent build();
  }
}
