/*
 * Modal loading indicator held as a single static instance. showDialog dismisses any visible
 * instance, builds a new one with the given message and shows it only for an Activity that is not
 * finishing. dismissDialog hides the instance and clears the static references. All static entry
 * points are synchronized on the class, so concurrent show and dismiss calls run one at a time.
 */
package com.velvovan.aimatting.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.MessageUtils;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {
    private static volatile LoadingDialog instance = null;
    /**
     * Static, so it points at the text view of the most recently built dialog until dismissDialog
     * clears it.
     */
    private static TextView messageView;

    private WeakReference<Context> contextRef = new WeakReference<Context>(null);

    public LoadingDialog(Context context, String message) {
        super(context, R.style.CustomProgressDialog);
        initView(context, message);
    }

    private void initView(Context context, String message) {
        // The reference starts out empty on every new instance, so this block runs once per
        // construction.
        if (contextRef.get() == null) {
            contextRef = new WeakReference<Context>(context);
            // Inflated without a parent; addContentView below supplies match-parent layout params.
            View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.dialog, null);
            messageView = view.findViewById(R.id.tv_message);
            messageView.setText(MessageUtils.format(message));
            addContentView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Non-cancelable by default, but showDialog then overrides this with its own flag.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // The listener consumes every key event, including back, so no key reaches the
            // dialog's default handling.
            setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //屏蔽按键
                    return true;
                }
            });
            setOnCancelListener(this);
        }
    }


    public static synchronized void showDefault(final Context context) {
        // Goes through showWithMessage, so the default dialog is also created with cancelable set
        // to true.
        showWithMessage(context, "loading...");
    }

    public static synchronized void showWithMessage(Context context, String message) {
        showDialog(context, message, true);
    }

    public static synchronized void showDialog(Context context, String message, boolean isCanCancel) {
        // The previous dialog is dismissed before the new one replaces it, so at most one dialog
        // shown through this class is visible at a time.
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        if (context != null) {
            // A null or non-Activity context is ignored: nothing is shown, and instance keeps its
            // previous value.
            if (context instanceof Activity) {
                instance = new LoadingDialog(context, message);
                instance.setCancelable(isCanCancel);
                // When the Activity is finishing, the new dialog becomes the instance but is not
                // shown.
                if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
                    instance.show();
                }
            }
        }
    }

    public static synchronized void dismissDialog() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        if (messageView != null) {
            messageView = null;
        }
        // Cleared even when nothing was showing, so the next showDialog starts from an empty slot.
        instance = null;
    }

    /**
     * Registered as the cancel listener in initView, but does nothing when the dialog is
     * cancelled.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
