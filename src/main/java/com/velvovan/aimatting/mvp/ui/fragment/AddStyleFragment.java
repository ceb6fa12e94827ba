/*
 * Runs the add-style panel, where one RecyclerView shows either a stickers list or a backgrounds
 * list. Butter Knife binds the two tab TextViews and the list, and the Dagger component injects
 * the presenter. initData then has the presenter set up the view and load both data sets. A tab
 * click restyles both tabs and calls switchAdapter with 1 for stickers or 2 for backgrounds. The
 * host Activity is stored in onAttach as the AddStyleListener and handed out through the view
 * contract, together with the list.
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
import com.velvovan.aimatting.di.AddStyleComponent;
import com.velvovan.aimatting.di.DaggerAddStyleComponent;
import com.velvovan.aimatting.presenter.AddStylePresenter;
import com.velvovan.aimatting.contract.AddStyleView;

public class AddStyleFragment extends BaseFragment<AddStylePresenter> implements AddStyleView {
    @BindView(R.id.tv_Stickers)
    TextView tvStickers;
    @BindView(R.id.tv_add_bg)
    TextView tvAddBg;
    @BindView(R.id.re_add)
    RecyclerView reAdd;

    private AddStyleListener listener;
    /**
     * Starts true, so the first tap on tv_Stickers is ignored and the first tap on tv_add_bg
     * switches the list.
     */
    private boolean stickersSelected = true;   // 默认选择贴纸

    public static AddStyleFragment newInstance() {
        AddStyleFragment fragment = new AddStyleFragment();
        return fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reAdd;
    }

    @Override
    public AddStyleListener getAddStyleListener() {
        return listener;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter's initView runs before the two loads. Both lists are requested once here,
        // and the tab clicks later only call switchAdapter.
        mPresenter.initView();
        mPresenter.loadStickers();
        mPresenter.loadBackgrounds();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_style, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host Activity implements AddStyleListener,
        // so every host of this fragment must implement it.
        listener = (AddStyleListener) context;
    }

    @OnClick({R.id.tv_Stickers, R.id.tv_add_bg})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Stickers:
                // Example: with stickersSelected false, a tap on tv_Stickers restyles both tabs,
                // sets the flag to true and calls switchAdapter(1). A second tap then returns here
                // without doing anything.
                if (stickersSelected)
                    return;
                tvStickers.setBackgroundResource(R.drawable.rect_f47983_5_2);
                tvAddBg.setBackgroundResource(R.drawable.rect_f4f4f4_5_2);
                stickersSelected = true;
                mPresenter.switchAdapter(1);
                break;
            case R.id.tv_add_bg:
                if (!stickersSelected)
                    return;
                tvStickers.setBackgroundResource(R.drawable.rect_f4f4f4_5);
                tvAddBg.setBackgroundResource(R.drawable.rect_f47983_5);
                stickersSelected = false;
                mPresenter.switchAdapter(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        AddStyleComponent.Builder builder = DaggerAddStyleComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // inject fills this fragment's injected fields, including the mPresenter that initData
        // uses. The fragment itself is given to the module as the view.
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
        // checkNotNull throws on a null message before any snackbar is shown.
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

    public interface AddStyleListener {

        void onStyleAdded(String url);

        void onBackgroundSelected(String url);

    }

}
