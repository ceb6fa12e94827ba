/*
 * Fragment-scoped injector for CourseFragment; the Builder takes a CourseView through its setter
 * named module, plus the AppComponent, before build() creates the component.
 */
package com.velvovan.aimatting.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.velvovan.aimatting.contract.CourseView;
import com.velvovan.aimatting.mvp.ui.fragment.CourseFragment;

/**
 * 教程
 */
@FragmentScope
public interface CourseComponent {
  void inject(CourseFragment fragment);

  interface Builder {
    Builder module(CourseView view);

    Builder appComponent(AppComponent appComponent);

    CourseComponent build();
  }
}
