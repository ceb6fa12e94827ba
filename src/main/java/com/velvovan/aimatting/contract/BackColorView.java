/*
 * View contract exposing a RecyclerView and the host Activity, plus a BackColor entity read
 * through getBackColor.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.velvovan.aimatting.mvp.model.entity.BackColor;

public interface BackColorView extends IView {
    RecyclerView getRecyclerView();
    Activity getActivity();
    BackColor getBackColor();
}
