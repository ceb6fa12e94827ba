/*
 * Shows one saved image full screen: initData reads a file path from the launching intent and has
 * Glide load that file into the single ImageView. The presenter is injected, but initData never
 * calls it, so all display work happens here.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.ImgDetailsView;
import com.velvovan.aimatting.di.DaggerImgDetailsComponent;
import com.velvovan.aimatting.presenter.ImgDetailsPresenter;

import java.io.File;

/**
 * Shows the album image whose file path is the "imgPath" extra.
 */
public class ImgDetailsActivity extends BaseActivity<ImgDetailsPresenter> implements ImgDetailsView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity as the view when building the component that injects mPresenter.
        DaggerImgDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_img_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImageView imgDetails = findViewById(R.id.img_details);
        // Glide.with(this) ties the load to this activity's lifecycle, so the load stops when the
        // activity is destroyed; if the imgPath extra is missing, new File receives null and
        // throws NullPointerException.
        Glide.with(this).load(new File(getIntent().getStringExtra("imgPath"))).into(imgDetails);
    }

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
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
