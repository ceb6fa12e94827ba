/*
 * Runs the membership screen: Dagger injects the presenter with this activity as the view,
 * initData looks up the plan list and wires the pay button, and the presenter fills the list
 * through getRecyclerView. Both the plan data and the payment popup are handled by the presenter;
 * the activity only supplies views and a Context.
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
import com.velvovan.aimatting.contract.RecyclerScreenView;
import com.velvovan.aimatting.di.DaggerOpenMembershipComponent;
import com.velvovan.aimatting.presenter.OpenMembershipPresenter;

/**
 * 开通会员: the presenter lists the plans at create; the pay control opens its payment popup.
 */
public class OpenMembershipActivity extends BaseActivity<OpenMembershipPresenter> implements RecyclerScreenView {

    /**
     * Looked up in initData; null before then.
     */
    RecyclerView reVip;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOpenMembershipComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_membership;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("开通会员");
        reVip = findViewById(R.id.re_vip);
        // Taps go straight to the presenter, and this activity keeps no selection or payment state
        // of its own.
        findViewById(R.id.tv_pay).setOnClickListener(v -> mPresenter.showPaymentDialog());
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns the plan list view for the presenter to fill.
        return reVip;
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
