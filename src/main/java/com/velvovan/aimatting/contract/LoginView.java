/*
 * Presenters use it to get an Activity for calls that require one.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Only adds the host Activity to the IView contract.
 */
public interface LoginView extends IView {
    Activity getActivity();
}
