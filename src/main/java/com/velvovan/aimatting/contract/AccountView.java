/*
 * Lets a presenter reach the host Activity and ask the screen to redraw the user's details.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Adds refreshUserInfo and the host Activity to the IView contract.
 */
public interface AccountView extends IView {
    Activity getActivity();
    void refreshUserInfo();
}
