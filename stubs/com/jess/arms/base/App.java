// Stand-in for MVPArms' com.jess.arms.base.App: the application gives out its AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
