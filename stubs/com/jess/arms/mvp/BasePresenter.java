// Stand-in for MVPArms' com.jess.arms.mvp.BasePresenter: observes its view's lifecycle, so presenters'
// @OnLifecycleEvent methods run.
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        mModel = model;
        mRootView = rootView;
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDestroy() {
        // mModel and mRootView stay set here, while MVPArms also clears both to null and disposes
        // its subscriptions.
        if (mModel != null) {
            mModel.onDestroy();
        }
    }
}
