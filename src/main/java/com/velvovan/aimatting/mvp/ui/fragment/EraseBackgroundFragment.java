/*
 * Builds the erase-background screen as a presenter-backed fragment. setupFragmentComponent
 * assembles an EraseBackgroundComponent from the app component and this view, then injects the
 * presenter the class is typed on. initView supplies fragment_erase_background. Messages and
 * activity launches go through ArmsUtils after null checks.
 */
package com.velvovan.aimatting.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.di.DaggerEraseBackgroundComponent;
import com.velvovan.aimatting.di.component.EraseBackgroundComponent;
import com.velvovan.aimatting.presenter.EraseBackgroundPresenter;
import com.velvovan.aimatting.contract.EraseBackgroundView;

/**
 * Screen for the erase-background feature. Only the inflated layout, messages and activity
 * launches do anything; the other EraseBackgroundView callbacks are empty.
 */
public class EraseBackgroundFragment extends BaseFragment<EraseBackgroundPresenter> implements EraseBackgroundView {

    /**
     * Creates the fragment without an arguments Bundle, so a recreated instance carries no saved
     * parameters.
     */
    public static EraseBackgroundFragment newInstance() {
        EraseBackgroundFragment fragment = new EraseBackgroundFragment();
        return fragment;
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the framework
        // attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_erase_background, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before ArmsUtils shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of being passed to ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Both the app component and this view must be set on the builder before build(); inject
        // then fills the EraseBackgroundPresenter.
        EraseBackgroundComponent.Builder builder = DaggerEraseBackgroundComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


}
