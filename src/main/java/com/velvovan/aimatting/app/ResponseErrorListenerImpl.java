/*
 * RxErrorHandler passes each failure here, and it is written as a warning with its stack trace;
 * the context argument is not used.
 */
package com.velvovan.aimatting.app;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import timber.log.Timber;

/**
 * Logs errors of Rx requests; the presenters tell the user.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t, "request failed");
    }
}
