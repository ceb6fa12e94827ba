/*
 * View contract giving a presenter a RecyclerView, the host Activity and the AddStyleListener
 * declared in AddStyleFragment.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.velvovan.aimatting.mvp.ui.fragment.AddStyleFragment.AddStyleListener;

public interface AddStyleView extends IView {
    RecyclerView getRecyclerView();
    Activity getActivity();
    AddStyleListener getAddStyleListener();
}
