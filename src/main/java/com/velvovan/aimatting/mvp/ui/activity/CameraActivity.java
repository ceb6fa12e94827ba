/*
 * Wires the camera screen: Dagger injects the presenter, initData finds the camera and countdown
 * views and hands the camera to the presenter, and the shutter button only starts the countdown.
 * The presenter reaches the views back through getTextView, getCameraView and getActivity, so
 * those must return the views found in initData. The loading calls do nothing here; messages go to
 * a snackbar and launches go through ArmsUtils.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.otaliastudios.cameraview.CameraView;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.CameraScreenView;
import com.velvovan.aimatting.di.DaggerCameraComponent;
import com.velvovan.aimatting.presenter.CameraPresenter;

/**
 * 拍照: the camera follows this activity's lifecycle; the shutter starts the presenter's
 * countdown, which takes the picture and opens the editor.
 */
public class CameraActivity extends BaseActivity<CameraPresenter> implements CameraScreenView {

    CameraView cameraView;
    TextView tvCountdown;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter is null until inject runs, and initData depends on it.
        DaggerCameraComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_camera;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cameraView = findViewById(R.id.camera_view);
        tvCountdown = findViewById(R.id.tv_countdown);
        // Tying the camera to the activity's lifecycle lets it open and close with the activity
        // instead of by hand.
        cameraView.setLifecycleOwner(this);
        mPresenter.setupCamera(cameraView);
        findViewById(R.id.tv_shutter).setOnClickListener(v -> mPresenter.startCountdown());
        // The hint popup needs the window attached, so it is shown once the view is.
        cameraView.post(() -> mPresenter.showDialog(this));
    }

    @Override
    public TextView getTextView() {
        return tvCountdown;
    }

    @Override
    public CameraView getCameraView() {
        return cameraView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here rather than reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
