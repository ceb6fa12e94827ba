package com.velvovan.aimatting.app.utils;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BaseUtils {
    /**
     * Held weakly, so this class does not keep the passed context alive.
     */
    private static WeakReference<Context> contextRef;

    public static void init(Context context) {
        contextRef = new WeakReference<>(context);

    }

    /**
     * Get context.
     *
     * @return the Context
     */
    public static Context getContext() {
        // init must run first; otherwise this throws instead of returning null.
        if (contextRef == null) {
            throw new IllegalArgumentException("Initialize BaseUtils with invoke init()");
        }
        return contextRef.get().getApplicationContext();
    }
}
