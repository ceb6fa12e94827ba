/*
 * Shows the crop screen: initData sets the title and finds the template list and preview, which
 * the presenter reaches through getRecyclerView and getImageView. When the crop screen finishes
 * with RESULT_OK for request code 1, the preview reloads the crop file at
 * PathConstants.cuttingImagePath. Other request codes or a cancelled result leave the preview
 * unchanged.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.PathConstants;
import com.velvovan.aimatting.contract.ImageListView;
import com.velvovan.aimatting.di.DaggerCuttingComponent;
import com.velvovan.aimatting.presenter.CuttingPresenter;

import java.io.File;

/**
 * 裁剪: the presenter fills the template list and opens the gallery at create; the crop made by
 * ConfirmPhotoActivity (request 1) is shown here.
 */
public class CuttingActivity extends BaseActivity<CuttingPresenter> implements ImageListView {

    RecyclerView reSize;
    ImageView imgPreview;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter stays null until this inject call.
        DaggerCuttingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cutting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("裁剪");
        // These views must be found here because the presenter reads them through the getters
        // below.
        reSize = findViewById(R.id.re_size);
        imgPreview = findViewById(R.id.img_preview);
    }

    /**
     * The crop is written to the same file each time, so Glide's caches are skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 must match the code used when the crop screen is started; any other code
        // is ignored here.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Glide.with(this)
                    .load(new File(PathConstants.cuttingImagePath))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgPreview);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reSize;
    }

    @Override
    public ImageView getImageView() {
        return imgPreview;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * No loading indicator is used on this screen.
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
        // Null intents throw here instead of reaching ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
