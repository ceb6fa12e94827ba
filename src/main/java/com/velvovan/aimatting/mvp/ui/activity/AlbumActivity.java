/*
 * Shows the images stored in the app's folder: a RecyclerView holds the image list, inside a
 * MultiStateView that switches between loading, content, error and empty screens. The presenter
 * fills the list through getRecyclerView and signals progress through showLoading and hideLoading,
 * and its loadStatus field picks the final screen. On resume, if a shared refresh flag is set, the
 * activity lists the image files again, pushes them into the presenter's adapter and clears the
 * flag.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.AppStateUtils;
import com.velvovan.aimatting.app.utils.ImageFileUtils;
import com.velvovan.aimatting.di.DaggerAlbumComponent;
import com.velvovan.aimatting.contract.AlbumView;
import com.velvovan.aimatting.presenter.AlbumPresenter;

import java.io.File;
import java.util.List;

public class AlbumActivity extends BaseActivity<AlbumPresenter> implements AlbumView {

    @BindView(R.id.re_imglist)
    RecyclerView reImglist;

    @BindView(R.id.startView)
    MultiStateView startView;

    @Override
    public RecyclerView getRecyclerView() {
        return reImglist;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_album;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("相册");

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAlbumComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The null check covers a call made before the state view is bound.
        if (startView != null) {
            startView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }

    }

    @Override
    public void hideLoading() {
        // Maps loadStatus to a screen: 0 shows content, 1 shows error and 2 shows empty; any other
        // value leaves the current state, for example still loading.
        if (mPresenter != null && startView != null) {
            if ( mPresenter.loadStatus == 0) {
                startView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else if ( mPresenter.loadStatus == 1) {
                startView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            } else if ( mPresenter.loadStatus == 2) {
                startView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The folder is scanned only when the flag is set, not on every return to this screen;
        // whichever code sets the flag decides when a refresh happens.
        if (AppStateUtils.isNeedRefresh()) {
            // The folder is the AiMatting directory directly under the external storage root.
            String folderPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + "AiMatting";
            List<String> files = ImageFileUtils.listImageFiles(folderPath);
            // Replaces the adapter's data with the new file list, so files removed from the folder
            // drop out of the list as well.
            mPresenter.getAdapter().setData(files);
            // Cleared after the update, so later resumes skip the scan until the flag is set
            // again.
            AppStateUtils.setNeedRefresh(false);
        }
    }
}
