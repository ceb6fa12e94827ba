/*
 * Activity-scoped wiring for ConfirmPhotoActivity. The builder takes a CropView through view() and
 * the AppComponent through appComponent(), and build() returns the component that injects the
 * activity.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.CropView;
import com.velvovan.aimatting.mvp.ui.activity.ConfirmPhotoActivity;

/**
 * 确认裁剪
 */
@ActivityScope
public interface ConfirmPhotoComponent {
  void inject(ConfirmPhotoActivity activity);

  interface Builder {
    Builder view(CropView view);

    Builder appComponent(AppComponent appComponent);

    ConfirmPhotoComponent build();
  }
}
