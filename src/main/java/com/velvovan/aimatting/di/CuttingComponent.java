/*
 * Activity-scoped wiring for CuttingActivity. The builder's view() takes an ImageListView,
 * appComponent() takes the AppComponent, and the built component's inject supplies the activity.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.ImageListView;
import com.velvovan.aimatting.mvp.ui.activity.CuttingActivity;

/**
 * 裁剪
 */
@ActivityScope
public interface CuttingComponent {
  void inject(CuttingActivity activity);

  interface Builder {
    Builder view(ImageListView view);

    Builder appComponent(AppComponent appComponent);

    CuttingComponent build();
  }
}
