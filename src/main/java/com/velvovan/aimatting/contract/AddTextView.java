/*
 * Hands the presenter the screen's list widget and host Activity, so list setup and Activity-bound
 * calls can happen there.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

/**
 * Same RecyclerView and host Activity accessors as RecyclerListView.
 */
public interface AddTextView extends IView {
    RecyclerView getRecyclerView();
    Activity getActivity();
}
