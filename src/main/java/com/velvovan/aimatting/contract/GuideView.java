/*
 * Lets a presenter decide when the startup advert appears and reach the host Activity.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Adds showStartupAd and the host Activity to the IView contract.
 */
public interface GuideView extends IView {
    Activity getActivity();
    void showStartupAd();
}
