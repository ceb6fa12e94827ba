// Stand-in for MVPArms' com.jess.arms.utils.LogUtils: debug lines to android.util.Log.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        debugInfo(DEFAULT_TAG, message);
    }

    public static void debugInfo(String tag, String message) {
        // Every message is logged here, while MVPArms skips empty messages and logs only while its
        // logging switch is on.
        Log.d(tag, message);
    }
}
