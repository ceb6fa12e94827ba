/*
 * Shows an about screen: it fills a version label from the presenter, and its click handler copies
 * a fixed number to the clipboard or opens the privacy-policy or user-agreement screen. initData
 * reads both tv_VerName and mPresenter, so view binding and setupActivityComponent must have set
 * them before it runs.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.di.DaggerAboutComponent;
import com.velvovan.aimatting.contract.CommonView;
import com.velvovan.aimatting.presenter.AboutPresenter;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements CommonView {

    @BindView(R.id.tv_VerName)
    TextView tv_VerName;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource whose views back tv_VerName and the four ids handled in onClick; if any
        // of them is absent, the binding throws.
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("关于我们");
        // The version string comes from the presenter, with this activity as the context; a null
        // result would appear as "null" after the "v" prefix.
        tv_VerName.setText("当前版本:  v"+mPresenter.getVersionName(this));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Stops at once on a null intent instead of passing it on to the start helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph from the app-wide component plus this activity as the view,
        // then fills mPresenter, which initData needs.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.ll_set_update, R.id.phone, R.id.ll_provacy_policy, R.id.ll_user_policy})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_set_update:
                break;
            case R.id.phone:
                // Puts a plain-text clip, made of a label and a fixed number, on the system
                // clipboard, then shows the same number in a short toast so the user sees what was
                // copied.
                ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("QQ群号：", "123456789");
                clipboard.setPrimaryClip(data);
                Toast.makeText(this, "123456789" + " 已复制", Toast.LENGTH_SHORT).show();

                break;
            case R.id.ll_provacy_policy:
                // Each policy screen is started by class through the framework helper, with no
                // extras attached.
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.ll_user_policy:
                ArmsUtils.startActivity(UserAgreementActivity.class);
                break;
        }
    }
}
