/*
 * Shows the user agreement page in a web view inside an MVP activity. setupActivityComponent wires
 * the Dagger component, initView names the layout, and initData builds the page address and loads
 * it with caching turned off. The other methods answer the view contract: messages go to a
 * snackbar, launches go through ArmsUtils, and killMyself closes the screen.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.UserAgreementView;
import com.velvovan.aimatting.di.DaggerUserAgreementComponent;
import com.velvovan.aimatting.di.UserAgreementComponent;
import com.velvovan.aimatting.presenter.UserAgreementPresenter;
import com.velvovan.aimatting.mvp.ui.widget.MyWebView;

/**
 * ================================================
 * 用途：用户隐私协议
 * ================================================
 */

public class UserAgreementActivity extends BaseActivity<UserAgreementPresenter> implements UserAgreementView {

    @BindView(R.id.webview)
    MyWebView webview;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Both the app component and this view must be set before build, and inject then fills
        // this activity's injected fields.
        UserAgreementComponent.Builder builder = DaggerUserAgreementComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("用户协议");
        // The app name is appended straight after agreement_url with no separator, so
        // agreement_url must already end where the name belongs.
        String url=getString(R.string.agreement_url)+getResources().getString(R.string.app_name);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setAppCacheEnabled(false);//是否使用缓存
        // Clearing the cache and passing through about:blank before loading url makes the
        // agreement load again rather than come from a stored copy.
        webview.clearCache(true);
        webview.loadUrl("about:blank");

        webview.reload();
        webview.loadUrl(url);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of reaching startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
