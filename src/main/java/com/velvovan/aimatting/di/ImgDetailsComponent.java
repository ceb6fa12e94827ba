/*
 * Activity-scoped injector for ImgDetailsActivity; the Builder requires an ImgDetailsView and the
 * AppComponent before build() returns a component whose inject fills the activity.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.ImgDetailsView;
import com.velvovan.aimatting.mvp.ui.activity.ImgDetailsActivity;

/**
 * 图片详情
 */
@ActivityScope
public interface ImgDetailsComponent {
  void inject(ImgDetailsActivity activity);

  interface Builder {
    Builder view(ImgDetailsView view);

    Builder appComponent(AppComponent appComponent);

    ImgDetailsComponent build();
  }
}
