/*
 * Exposes the widgets themselves, so the presenter works directly on the CameraView and the
 * TextView instead of calling view methods.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IView;
import com.otaliastudios.cameraview.CameraView;

/**
 * View of the camera screen: the camera widget, the countdown text and the host Activity.
 */
public interface CameraScreenView extends IView {
    TextView getTextView();
    Activity getActivity();
    CameraView getCameraView();
}
