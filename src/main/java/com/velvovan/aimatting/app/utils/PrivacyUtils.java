/*
 * Shows a non-cancelable AlertDialog. The positive button hands control back through
 * AgreementCallback.onReturn; the negative button closes PrivacyDialog and finishes the calling
 * Activity.
 */
package com.velvovan.aimatting.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * The second dialog, shown when the user declines the privacy dialog: go back to it, or leave.
 */
public class PrivacyUtils {

    /**
     * Held so that dismissCancelDialog can close the dialog later; a second show replaces the
     * reference without dismissing the first dialog.
     */
    private static AlertDialog cancelDialog;

    public interface AgreementCallback {
        void onReturn();
    }

    public static void showCancelDialog(Context context, AgreementCallback callback) {
        cancelDialog = new AlertDialog.Builder(context)
                .setMessage("需要同意用户协议和隐私政策才能使用本软件")
                .setCancelable(false)
                .setPositiveButton("返回", (dialog, which) -> callback.onReturn())
                .setNegativeButton("退出", (dialog, which) -> {
                    // The privacy dialog is closed before the Activity finishes; context must be
                    // an Activity, or the cast throws ClassCastException.
                    PrivacyDialog.dismissDialog();
                    ((Activity) context).finish();
                })
                .show();
    }

    public static void dismissCancelDialog() {
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        // Cleared even when the dialog was already gone, so the static field stops referring to
        // the dialog and its Activity context.
        cancelDialog = null;
    }
}
