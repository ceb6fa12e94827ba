// Stand-in for MVPArms' com.jess.arms.utils.DataHelper: strings in the "config" SharedPreferences.
package com.jess.arms.utils;

import android.content.Context;

public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    public static void setStringSF(Context context, String key, String value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, null);
    }
}
