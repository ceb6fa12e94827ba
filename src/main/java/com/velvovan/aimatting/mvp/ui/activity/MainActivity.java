/*
 * Runs the main tabbed screen: the three tab views send fixed indexes to the presenter, which
 * swaps fragments through the support FragmentManager that this activity exposes. At startup
 * initData shows the first fragment and then makes three startup calls in order. Back presses also
 * go to the presenter, so leaving the app is its decision.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.MainView;
import com.velvovan.aimatting.di.DaggerMainComponent;
import com.velvovan.aimatting.presenter.MainPresenter;

/**
 * Main screen: the tab fragments live in fl_main; the tab bar switches course (1), home (2) and
 * me (3). Home is shown at start.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 1, 2 and 3 are the only tab indexes this screen passes; selectTab decides what each one
        // means.
        findViewById(R.id.tv_tab_course).setOnClickListener(v -> mPresenter.selectTab(1));
        findViewById(R.id.tv_tab_home).setOnClickListener(v -> mPresenter.selectTab(2));
        findViewById(R.id.tv_tab_me).setOnClickListener(v -> mPresenter.selectTab(3));
        // Shows the starting fragment before any of the startup calls below are made.
        mPresenter.showShearFragment();
        mPresenter.reportFirstOpen();
        mPresenter.fetchAdvControl();
        mPresenter.reportStatics();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only if exitApp finishes it.
        mPresenter.exitApp();
    }

    @Override
    public FragmentManager obtainFragmentManager() {
        // Returns the androidx support manager, matching the androidx FragmentManager type that
        // the view contract returns.
        return getSupportFragmentManager();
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
