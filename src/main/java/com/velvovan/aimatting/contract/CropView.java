/*
 * View contract exposing the SimpleCropView CropImageView and the host Activity to a presenter.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import com.isseiaoki.simplecropview.CropImageView;
import com.jess.arms.mvp.IView;

public interface CropView extends IView {
    CropImageView getCropImageView();
    Activity getActivity();
}
