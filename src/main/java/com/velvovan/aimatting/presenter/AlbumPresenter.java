/*
 * Shows saved images in a two-column grid and opens a detail screen for a tapped image. On the
 * lifecycle create event it builds the adapter and requests storage read and write permissions.
 * Once they are granted, it makes sure the save folder exists and loads the image files found
 * under the AiMatting folder of external storage. loadStatus is public for the view to read and
 * becomes the empty state when that scan finds nothing.
 */
package com.velvovan.aimatting.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.kennyc.view.MultiStateView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.aimatting.app.utils.FileUtils;
import com.velvovan.aimatting.app.utils.ImageFileUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.contract.AlbumScreenModel;
import com.velvovan.aimatting.contract.AlbumView;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.ui.activity.ImgDetailsActivity;
import com.velvovan.aimatting.mvp.ui.adapter.AlbumAdapter;

import io.reactivex.functions.Consumer;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumScreenModel, AlbumView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Built in initAdapter, so getAdapter returns null before the create event has run.
     */
    private AlbumAdapter albumAdapter;
    /**
     * A MultiStateView state: content at first, empty only when the folder holds no images.
     */
    public int loadStatus = MultiStateView.VIEW_STATE_CONTENT;

    @Inject
    public AlbumPresenter(AlbumScreenModel model, AlbumView rootView) {
        super(model, rootView);
    }

    /**
     * Called by the lifecycle observer on the host's ON_CREATE, so the adapter is in place before
     * the permission result arrives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressLint("CheckResult")
    protected void OnCreate() {
        initAdapter();
        // The folder that is listed is built here from external storage, separately from
        // Api.SAVE_IMG_PATH, which is created below.
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "AiMatting";
        new RxPermissions((FragmentActivity) mRootView.getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only when every requested permission is
                        // granted; on refusal the grid stays empty and loadStatus keeps the
                        // content state.
                        if (aBoolean) {
                            // 创建文件夹
                            FileUtils.createDir(Api.SAVE_IMG_PATH);
                            albumAdapter.setData(ImageFileUtils.listImageFiles(rootPath));
                            // Only an empty scan changes loadStatus and calls hideLoading, in that
                            // order; when images are found, neither happens here.
                            if (albumAdapter.getItemCount() == 0) {
                                loadStatus = MultiStateView.VIEW_STATE_EMPTY;
                                mRootView.hideLoading();
                            }
                        } else {
                            ToastUtils.show("未授权");
                        }
                    }
                });
    }

    public AlbumAdapter getAdapter() {
        return albumAdapter;
    }


    public void initAdapter() {
        albumAdapter = new AlbumAdapter();
        mRootView.getRecyclerView().setAdapter(albumAdapter);
        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
        albumAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Grid items are file path strings, and the tapped path reaches ImgDetailsActivity
                // under the "imgPath" extra.
                String imgPath = (String) data;
                Intent intent = new Intent(mRootView.getActivity(), ImgDetailsActivity.class);
                intent.putExtra("imgPath", imgPath);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
