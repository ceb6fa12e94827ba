/*
 * Activity-scoped injector for IDPhotoActivity; IDPhotoComponentBuilder receives a StyleListView
 * through module and the AppComponent, and build() then yields the component that injects the
 * activity.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.StyleListView;
import com.velvovan.aimatting.mvp.ui.activity.IDPhotoActivity;

/**
 * 证件照
 */
@ActivityScope
public interface IDPhotoComponent {
  void inject(IDPhotoActivity activity);

  interface IDPhotoComponentBuilder {
    IDPhotoComponentBuilder module(StyleListView view);

    IDPhotoComponentBuilder appComponent(AppComponent appComponent);

    IDPhotoComponent build();
  }
}
