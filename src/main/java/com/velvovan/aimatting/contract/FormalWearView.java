/*
 * View contract exposing a RecyclerView, the host Activity, and the WearListener declared in
 * FormalWearFragment through getFormalWearListener.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.velvovan.aimatting.mvp.ui.fragment.FormalWearFragment.WearListener;

public interface FormalWearView extends IView {
    RecyclerView getRecyclerView();
    Activity getActivity();
    WearListener getFormalWearListener();
}
