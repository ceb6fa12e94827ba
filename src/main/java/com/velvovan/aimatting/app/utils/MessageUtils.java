/*
 * format returns its argument unchanged; shouldReport uses TextUtils.isEmpty, so a null marker and
 * a zero-length marker both mean not yet reported.
 */
package com.velvovan.aimatting.app.utils;

import android.text.TextUtils;

public class MessageUtils {

    public static String format(String message) {
        return message;
    }

    /**
     * True until the marker stored after a successful report is set.
     */
    public static boolean shouldReport(String marker) {
        return TextUtils.isEmpty(marker);
    }
}
