/*
 * Shows a screen with a fixed title: Dagger injects the presenter, and initData only sets the
 * title, calling no presenter method and looking up no views. The remaining methods meet the view
 * contract; messages go to a snackbar and launches go through ArmsUtils.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.EmptyView;
import com.velvovan.aimatting.di.DaggerPlayVideoComponent;
import com.velvovan.aimatting.presenter.PlayVideoPresenter;

/**
 * Opened from the course tab. No video is named anywhere, so the screen has its title only.
 */
public class PlayVideoActivity extends BaseActivity<PlayVideoPresenter> implements EmptyView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view so mPresenter is injected, although
        // nothing here calls it.
        DaggerPlayVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_play_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("教程");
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
        // A null intent throws here instead of inside ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
