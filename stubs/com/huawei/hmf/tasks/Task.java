// Stand-in for Huawei's com.huawei.hmf.tasks.Task: the work runs when the task is made; each listener
// added later is called with its outcome asynchronously on the main looper, never inside the add call.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class Task<TResult> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TResult result;
    private Exception exception;

    /**
     * The work runs to the end on the calling thread here, while HMS analyzer tasks finish in the
     * background.
     */
    public Task(Callable<TResult> work) {
        try {
            result = work.call();
        } catch (Exception e) {
            exception = e;
        }
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (exception == null) {
            handler.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            handler.post(() -> listener.onFailure(exception));
        }
        return this;
    }
}
