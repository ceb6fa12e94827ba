/*
 * Hosts a list from fragment_background and exposes it, along with the host Activity cast to
 * BackColor, through the BackColorView getters. Unlike the Butter Knife fragments, this one looks
 * the list up by id in initData and only then calls the presenter's initView. The presenter comes
 * from the Dagger component built in setupFragmentComponent.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.di.BackgroundComponent;
import com.velvovan.aimatting.di.component.DaggerBackgroundComponent;
import com.velvovan.aimatting.mvp.model.entity.BackColor;
import com.velvovan.aimatting.presenter.BackgroundPresenter;
import com.velvovan.aimatting.contract.BackColorView;

public class BackgroundFragment extends BaseFragment<BackgroundPresenter> implements BackColorView {
    /**
     * Package-private and unset until initData, so getRecyclerView returns null before that.
     */
    RecyclerView recyclerView;
    private BackColor backColor;

    public static BackgroundFragment newInstance() {
        BackgroundFragment fragment = new BackgroundFragment();
        return fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs the layout from initView to exist already. getView() is null before view creation,
        // and the lookup yields null if fragment_background has no re_edit.
        recyclerView = getView().findViewById(R.id.re_edit);
        // Runs after the lookup, so getRecyclerView already returns the list while the presenter
        // sets up the view.
        mPresenter.initView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_background, container, false);
    }

    @Override
    public BackColor getBackColor() {
        return backColor;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host Activity implements BackColor. getBackColor
        // returns this same reference.
        backColor = (BackColor) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        BackgroundComponent.Builder builder = DaggerBackgroundComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Fills the injected fields, including the mPresenter that initData calls.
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
}
