/*
 * Displays a web page: Dagger injects the presenter, and initData sets the title, then points the
 * layout's MyWebView at a URL held in string resources. Changing the page means changing that
 * resource, not this code.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.PrivacyPolicyView;
import com.velvovan.aimatting.di.DaggerPrivacyPolicyComponent;
import com.velvovan.aimatting.mvp.ui.widget.MyWebView;
import com.velvovan.aimatting.presenter.PrivacyPolicyPresenter;

/**
 * 隐私政策: shows the policy page at the policy_url setting.
 */
public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements PrivacyPolicyView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPrivacyPolicyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("隐私政策");
        // The view with id webview in activity_privacy_policy must be a MyWebView, or this
        // assignment throws ClassCastException.
        MyWebView webview = findViewById(R.id.webview);
        // Loaded on each creation, so a recreated activity loads the page again from the start.
        webview.loadUrl(getString(R.string.policy_url));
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
