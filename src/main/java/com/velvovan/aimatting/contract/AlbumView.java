package com.velvovan.aimatting.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

/**
 * The album screen: its RecyclerView and host Activity.
 */
public interface AlbumView extends IView {
    RecyclerView getRecyclerView();
    Activity getActivity();
}
