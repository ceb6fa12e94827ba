/*
 * Hosts the ID-photo size list: Dagger injects the presenter with this activity as its view,
 * initData finds the RecyclerView, and the presenter fills it through getRecyclerView. The
 * presenter also owns any popup opened from the list, which is why the activity asks it to dismiss
 * that popup on teardown.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.StyleListView;
import com.velvovan.aimatting.di.DaggerIDPhotoComponent;
import com.velvovan.aimatting.presenter.IDPhotoPresenter;

/**
 * 证件照: the presenter fills the size grid at create and opens its popups from the items.
 */
public class IDPhotoActivity extends BaseActivity<IDPhotoPresenter> implements StyleListView {

    /**
     * Set in initData; getRecyclerView returns null if it is called before then.
     */
    RecyclerView rePhotoList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies mPresenter; onDestroy dereferences it, so injection must have succeeded.
        DaggerIDPhotoComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_id_photo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("证件照");
        rePhotoList = findViewById(R.id.re_photo_list);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so that no popup window outlives the activity that owns
        // it.
        mPresenter.dismissPopup();
        super.onDestroy();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rePhotoList;
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter a Context for adapters and popups without exposing the concrete
        // class.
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
