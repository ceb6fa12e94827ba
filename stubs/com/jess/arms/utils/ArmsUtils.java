// Stand-in for MVPArms' com.jess.arms.utils.ArmsUtils: the helpers the app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // An application that is not an App throws ClassCastException here, while MVPArms checks
        // first and throws IllegalStateException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class<? extends Activity> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text);
    }
}
