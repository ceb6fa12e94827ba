/*
 * Activity-scoped injector for HeadMattingActivity; its builder type is
 * HeadMattingComponentBuilder, which takes an EditorView through module and the AppComponent
 * before build() returns the component.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.EditorView;
import com.velvovan.aimatting.mvp.ui.activity.HeadMattingActivity;

/**
 * 头像抠图
 */
@ActivityScope
public interface HeadMattingComponent {
  void inject(HeadMattingActivity activity);

  interface HeadMattingComponentBuilder {
    HeadMattingComponentBuilder module(EditorView view);

    HeadMattingComponentBuilder appComponent(AppComponent appComponent);

    HeadMattingComponent build();
  }
}
