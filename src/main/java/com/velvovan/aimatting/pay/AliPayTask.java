/*
 * Runs an Alipay payV2 call on a new thread, because the call blocks until payment ends. It then
 * returns to the activity's UI thread, where the returned resultStatus is mapped to one of four
 * listener callbacks.
 */
package com.velvovan.aimatting.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment through the Alipay SDK, run off the main thread; the result comes back on the
 * main thread.
 */
public class AliPayTask {

    private final Activity activity;
    private final String orderInfo;
    private final AliPayListener listener;

    public AliPayTask(Activity activity, String orderInfo, AliPayListener listener) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.listener = listener;
    }

    public void pay() {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            activity.runOnUiThread(() -> deliver(status));
        }).start();
    }

    /**
     * Only 9000 counts as success and only 6001 as cancel; 8000 and 6004 both go to onDealing, and
     * any other code goes to onError, with a missing one passed as -1.
     */
    private void deliver(String status) {
        if ("9000".equals(status)) {
            listener.onSuccess();
        } else if ("8000".equals(status) || "6004".equals(status)) {
            listener.onDealing();
        } else if ("6001".equals(status)) {
            listener.onCancel();
        } else {
            listener.onError(status == null ? -1 : Integer.parseInt(status));
        }
    }

    public interface AliPayListener {
        void onDealing();

        void onSuccess();

        void onError(int resultStatus);

        void onCancel();
    }
}
