/*
 * Activity-scoped injector contract: its Builder takes a MainView and an AppComponent, build()
 * returns the component, and inject(MainActivity) fills the activity's injected members.
 */
package com.velvovan.aimatting.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.aimatting.contract.MainView;
import com.velvovan.aimatting.mvp.ui.activity.MainActivity;

@ActivityScope
public interface MainComponent {
  void inject(MainActivity activity);

  interface Builder {
    MainComponent.Builder view(MainView view);

    MainComponent.Builder appComponent(AppComponent appComponent);

    MainComponent build();
  }
}
