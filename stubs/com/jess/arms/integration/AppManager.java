// Stand-in for MVPArms' com.jess.arms.integration.AppManager: keeps the open activities (fed by
// BaseApplication's callbacks), starts activities from the top one and finishes them all.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static AppManager sAppManager;
    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();

    private AppManager(Application application) {
        mApplication = application;
    }

    /** Called once per application start; replaces any manager left from an earlier application. */
    public static AppManager init(Application application) {
        sAppManager = new AppManager(application);
        return sAppManager;
    }

    /**
     * This gives null until init has run, while MVPArms creates the manager on first use.
     */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    public void addActivity(Activity activity) {
        // An activity that is already listed is added again here, while MVPArms skips one that is
        // already present.
        mActivityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /** The most recently created activity still open, or null. */
    public Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    /** The framework shows a Snackbar; without the material library a Toast carries the text. */
    public void showSnackbar(String message) {
        Toast.makeText(mApplication, message, Toast.LENGTH_SHORT).show();
    }

    public void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        mActivityList.clear();
    }
}
