package com.velvovan.aimatting.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

/**
 * Exposes a RecyclerView and host Activity; same shape as AlbumView and AddTextView.
 */
public interface RecyclerListView extends IView {
    RecyclerView getRecyclerView();
    Activity getActivity();
}
