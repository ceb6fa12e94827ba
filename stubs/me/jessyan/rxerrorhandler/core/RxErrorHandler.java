// Stand-in for RxErrorHandler's me.jessyan.rxerrorhandler.core.RxErrorHandler: hands errors to the app's
// ResponseErrorListener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    /**
     * This stub has a public constructor, while the library builds its handler through
     * RxErrorHandler.builder().
     */
    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void handleError(Throwable t) {
        mListener.handleResponseError(mContext, t);
    }
}
