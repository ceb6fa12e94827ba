/*
 * Static flags shared by every caller in the process; they start false and are not persisted.
 */
package com.velvovan.aimatting.app.utils;

/**
 * App state flags held for this process.
 */
public class AppStateUtils {

    private static boolean timesUsed;
    private static boolean vip;
    private static boolean needRefresh;

    /**
     * Records that a use was deducted.
     */
    public static void setTimesUsed(boolean used) {
        timesUsed = used;
    }

    public static void setVip(boolean isVip) {
        vip = isVip;
    }

    /**
     * needRefresh is the only flag with a getter, and it stays true until some caller sets it back
     * to false.
     */
    public static boolean isNeedRefresh() {
        return needRefresh;
    }

    public static void setNeedRefresh(boolean refresh) {
        needRefresh = refresh;
    }
}
