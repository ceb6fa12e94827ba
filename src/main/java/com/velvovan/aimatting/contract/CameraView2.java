package com.velvovan.aimatting.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IView;
import com.otaliastudios.cameraview.CameraView;

/**
 * Gives callers the CameraView widget, a TextView and the host Activity.
 */
public interface CameraView2 extends IView {
    TextView getTextView();
    Activity getActivity();
    CameraView getCameraView();
}
