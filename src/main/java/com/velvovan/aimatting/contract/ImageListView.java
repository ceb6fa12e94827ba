/*
 * View contract exposing a RecyclerView, the host Activity and a separate ImageView for a
 * presenter to drive.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ImageListView extends IView {
    RecyclerView getRecyclerView();
    Activity getActivity();
    ImageView getImageView();
}
