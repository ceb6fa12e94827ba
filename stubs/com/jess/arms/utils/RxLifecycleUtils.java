// Stand-in for MVPArms' com.jess.arms.utils.RxLifecycleUtils (RxLifecycle binding): the stream ends when the
// view (an activity or fragment) is destroyed.
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        PublishSubject<Lifecycle.Event> destroyed = PublishSubject.create();
        // Like the library, callable from any thread: the observer is added on the main thread.
        Runnable observe = () -> ((LifecycleOwner) view).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    destroyed.onNext(event);
                }
            }
        });
        if (Looper.myLooper() == Looper.getMainLooper()) {
            observe.run();
        } else {
            new Handler(Looper.getMainLooper()).post(observe);
        }
        // The stream always ends at ON_DESTROY here, while RxLifecycle's binding ends at the event
        // that matches the one it was subscribed in, such as ON_PAUSE after ON_RESUME.
        return upstream -> upstream.takeUntil(destroyed);
    }
}
