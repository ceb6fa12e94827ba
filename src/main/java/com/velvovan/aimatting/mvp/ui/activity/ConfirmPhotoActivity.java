/*
 * Hosts the crop step: after injection, initData finds the CropImageView, binds back to close and
 * confirm to cutPhoto, then asks the presenter to load the image into the cropper. The presenter
 * reads the cropper through getCropImageView and the activity through getActivity, so both must be
 * ready before initCuttingImg runs.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.isseiaoki.simplecropview.CropImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.CropView;
import com.velvovan.aimatting.di.DaggerConfirmPhotoComponent;
import com.velvovan.aimatting.presenter.ConfirmPhotoPresenter;

/**
 * Crops the picked image to the chosen template's ratio; confirming writes the crop and returns
 * RESULT_OK to CuttingActivity.
 */
public class ConfirmPhotoActivity extends BaseActivity<ConfirmPhotoPresenter> implements CropView {

    CropImageView cropImageView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter; every click handler and initCuttingImg go through it.
        DaggerConfirmPhotoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_photo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assigned before initCuttingImg so the presenter never sees a null cropper.
        cropImageView = findViewById(R.id.crop_image_view);
        findViewById(R.id.tv_back).setOnClickListener(v -> mPresenter.close());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> mPresenter.cutPhoto());
        mPresenter.initCuttingImg();
    }

    @Override
    public CropImageView getCropImageView() {
        return cropImageView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * No loading indicator is shown on this screen; both loading calls do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws instead of being passed on to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
