/*
 * Starts the app: initData only calls checkAndStart, so all start-up decisions live in the
 * presenter. When the presenter calls showStartupAd, a new InteractionAdLoader loads the
 * interstitial, and its onAdFinished callback returns control to the presenter's goToMain.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.InteractionAdLoader;
import com.velvovan.aimatting.contract.GuideView;
import com.velvovan.aimatting.di.DaggerGuideComponent;
import com.velvovan.aimatting.presenter.GuidePresenter;

/**
 * 引导页面: the launcher. The presenter shows the privacy dialog on first start and otherwise goes
 * on to MainActivity, through the interstitial ad when the advert switch is on.
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection must fill mPresenter before initData calls checkAndStart.
        DaggerGuideComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.checkAndStart();
    }

    /** Shows the interstitial; its end opens MainActivity. */
    @Override
    public void showStartupAd() {
        // A new loader is created per call, with the activity itself passed in as its context.
        new InteractionAdLoader(this).loadInteractionAd(new InteractionAdLoader.AdCallback() {
            @Override
            public void onAdFinished() {
                // On this path goToMain is reached only through onAdFinished, so the screen stays
                // here until the loader reports the ad finished.
                mPresenter.goToMain();
            }
        });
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
        // A null message throws before reaching the snackbar.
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
