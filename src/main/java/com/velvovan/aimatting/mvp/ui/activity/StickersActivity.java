/*
 * Hosts the sticker grid: Dagger injects the presenter, initData only sets the title, and the
 * presenter fills the grid through getRecyclerView. Unlike the other screens here, the
 * RecyclerView field is filled by a ButterKnife @BindView binding rather than by findViewById, so
 * it depends on that binding having run.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.RecyclerListView;
import com.velvovan.aimatting.di.DaggerStickersComponent;
import com.velvovan.aimatting.presenter.StickersPresenter;

/**
 * 贴纸: the presenter fills the grid at create; an item's download control saves it to the album.
 */
public class StickersActivity extends BaseActivity<StickersPresenter> implements RecyclerListView {

    /**
     * Must match a RecyclerView in activity_stickers; no code in this class assigns this field.
     */
    @BindView(R.id.re_stickers)
    RecyclerView reStickers;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStickersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_stickers;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("贴纸");
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns whatever the binding placed in reStickers; the presenter works on this view
        // directly.
        return reStickers;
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
