package com.velvovan.aimatting.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Adds showLoading2 and the host Activity to the IView contract.
 */
public interface LoadingView extends IView {
    Activity getActivity();
    void showLoading2();
}
