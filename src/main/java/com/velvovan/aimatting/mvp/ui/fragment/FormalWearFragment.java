/*
 * Runs the clothing picker, where one RecyclerView shows either the men's or the women's set.
 * initData has the presenter set up the adapter and load both sets, using 1 for men and 2 for
 * women. The two tab clicks call showClothes with the same codes, and menSelected makes a tap on
 * the active tab do nothing. The host Activity is stored in onAttach as the WearListener and
 * returned by getFormalWearListener.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.di.component.DaggerFormalWearComponent;
import com.velvovan.aimatting.di.FormalWearComponent;
import com.velvovan.aimatting.presenter.FormalWearPresenter;
import com.velvovan.aimatting.contract.FormalWearView;

public class FormalWearFragment extends BaseFragment<FormalWearPresenter> implements FormalWearView {
    @BindView(R.id.tv_men_wear)
    TextView tvMenWear;
    @BindView(R.id.tv_women_wear)
    TextView tvWomenWear;
    @BindView(R.id.re_stickers)
    RecyclerView reClothes;

    private WearListener listener;   // 换装监听
    private boolean menSelected = true;   // 默认选择男装

    public static FormalWearFragment newInstance() {
        FormalWearFragment fragment = new FormalWearFragment();
        return fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reClothes;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setupAdapter runs before either load. Both codes are loaded up front, so a tab switch
        // only needs showClothes.
        mPresenter.setupAdapter();
        mPresenter.loadClothes(1);
        mPresenter.loadClothes(2);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_formal_wear, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        FormalWearComponent.Builder builder = DaggerFormalWearComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Fills the injected fields, including the mPresenter used by initData and onClick.
        builder.build().inject(this);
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
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host Activity implements WearListener.
        listener = (WearListener) context;
    }

    @OnClick({R.id.tv_men_wear, R.id.tv_women_wear})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_men_wear:
                // Example: after a tap on tv_women_wear sets menSelected to false and calls
                // showClothes(2), a tap on tv_men_wear restyles both tabs and calls
                // showClothes(1). A repeat tap then returns here.
                if (menSelected)
                    return;
                tvMenWear.setBackgroundResource(R.drawable.rect_f47983_5_2);
                tvWomenWear.setBackgroundResource(R.drawable.rect_f4f4f4_5_2);
                menSelected = true;
                mPresenter.showClothes(1);
                break;
            case R.id.tv_women_wear:
                if (!menSelected)
                    return;
                tvMenWear.setBackgroundResource(R.drawable.rect_f4f4f4_5);
                tvWomenWear.setBackgroundResource(R.drawable.rect_f47983_5);
                menSelected = false;
                mPresenter.showClothes(2);
                break;
            default:
                break;
        }
    }

    @Override
    public WearListener getFormalWearListener() {
        return listener;
    }

    public interface WearListener {

        /**
         * Takes a url string. This is the only callback a host must implement.
         */
        void onWearSelected(String url);

    }

}
