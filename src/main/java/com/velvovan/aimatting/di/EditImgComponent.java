/*
 * Activity-scoped injector for EditImgActivity; its Builder must receive a TitledEditView and the
 * AppComponent before build() returns a component able to inject.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.TitledEditView;
import com.velvovan.aimatting.mvp.ui.activity.EditImgActivity;

/**
 * 证件照编辑
 */
@ActivityScope
public interface EditImgComponent {
  void inject(EditImgActivity activity);

  interface Builder {
    Builder view(TitledEditView view);

    Builder appComponent(AppComponent appComponent);

    EditImgComponent build();
  }
}
