/*
 * Short toasts. The one-argument show uses the Application saved by init, so init must run first;
 * otherwise makeText receives a null context.
 */
package com.velvovan.aimatting.app.utils;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Context appContext;

    public static void init(Application application) {
        appContext = application;
    }

    public static void show(String message) {
        show(appContext, message);
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
