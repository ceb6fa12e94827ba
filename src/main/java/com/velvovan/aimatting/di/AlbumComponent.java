/*
 * Scoped per Activity. A builder receives the AlbumView through module() and the shared
 * AppComponent, build() produces the component, and inject hands AlbumActivity its dependencies.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.AlbumView;
import com.velvovan.aimatting.mvp.ui.activity.AlbumActivity;

/**
 * 相册
 */
@ActivityScope
public interface AlbumComponent {
  void inject(AlbumActivity activity);

  interface Builder {
    Builder module(AlbumView view);

    Builder appComponent(AppComponent appComponent);

    AlbumComponent build();
  }
}
