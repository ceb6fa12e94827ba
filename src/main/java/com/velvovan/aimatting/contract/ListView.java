package com.velvovan.aimatting.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

/**
 * Unrelated to android.widget.ListView; importing both needs a qualified name.
 */
public interface ListView extends IView {
    RecyclerView getRecyclerView();
    Activity getActivity();
}
