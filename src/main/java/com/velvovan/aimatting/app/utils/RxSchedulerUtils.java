/*
 * Builds an ObservableTransformer that presenters apply with compose(...), so every request
 * follows the same threading and lifecycle rules.
 */
package com.velvovan.aimatting.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulerUtils {

    /**
     * Subscribes on the io scheduler, delivers on the main thread and binds to the view's lifecycle.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        // subscribeOn sets where the upstream work runs, while observeOn moves emissions to the
        // main thread for view updates; the lifecycle binding is applied last, so it ends the
        // whole chain along with the view.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
    }
}
