/*
 * Lists downloadable background images in a two-column grid and saves a chosen one to the device
 * album. On the lifecycle create event it builds the adapter and fetches the list from the model.
 * A download tap stores the URL and position in fields, starts DownloadTask on a new thread and
 * shows a loading dialog. The task sends 0 on success or 1 on failure to downloadHandler, which
 * marks the item on success, shows a toast, resets the fields and closes the dialog.
 */
package com.velvovan.aimatting.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.app.utils.BitmapIoUtils;
import com.velvovan.aimatting.app.utils.RxSchedulerUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.contract.BackgroundImageModel;
import com.velvovan.aimatting.contract.PhotoListView;
import com.velvovan.aimatting.dialog.LoadingDialog;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.BgBean;
import com.velvovan.aimatting.mvp.ui.adapter.BgDownloadAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BgPresenter extends BasePresenter<BackgroundImageModel, PhotoListView> implements BgDownloadAdapter.ItemClickListener {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    private BgDownloadAdapter bgAdapter;
    /**
     * Set by onDownloadClick, read by DownloadTask and the handler, and reset to null and -1 once
     * the handler has processed a result.
     */
    String imageUrl = null;
    int position = -1;

    @Inject
    public BgPresenter(BackgroundImageModel model, PhotoListView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void OnCreate() {
        initView();
        loadBackgrounds();
    }


    @Override
    public void onDownloadClick(String imageUrl, int position) {
        this.imageUrl = imageUrl;
        this.position = position;
        // The fields are stored before this check, so a rejected tap leaves its null URL or -1
        // position in place and only shows an error toast.
        if (imageUrl == null || position == -1) {
            ToastUtils.show(mRootView.getActivity(), "链接地址错误");
        } else {
            // The network fetch and the album save run off the main thread, and the dialog is
            // shown right after the thread starts.
            new Thread(new DownloadTask()).start();
            LoadingDialog.showDefault(mRootView.getActivity());

        }
    }

    public void loadBackgrounds() {
        mModel.getBgimg().compose(RxSchedulerUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<List<BgBean>>>(errorHandler) {
            @Override
            public void onNext(BaseBean<List<BgBean>> bean) {
                Log.d(TAG, "onNext: " + new Gson().toJson(bean));
                bgAdapter.setData(bean.getData());
            }
        });
    }

    public void initView() {
        bgAdapter = new BgDownloadAdapter();
        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 2));
        mRootView.getRecyclerView().setAdapter(bgAdapter);
        // The adapter's download callback goes to onDownloadClick, which is the only path that
        // starts a download.
        bgAdapter.setListener(this::onDownloadClick);
        bgAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Removing queued messages stops a late download result from reaching the adapter or the
        // dialog after teardown.
        if (downloadHandler != null) {
            downloadHandler.removeCallbacksAndMessages(null);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Success marks the item at the stored position as downloaded and redraws only
                    // that row.
                    bgAdapter.getInfos().get(position).setDownload(true);
                    bgAdapter.notifyItemChanged(position);
                    ToastUtils.show("下载成功");
                    break;
                case 1:
                    ToastUtils.show("下载失败");
                    break;
            }
            // Both outcomes reset the shared fields and close the loading dialog.
            position = -1;
            imageUrl = null;
            LoadingDialog.dismissDialog();
        }
    };

    class DownloadTask implements Runnable {

        @Override
        public void run() {
            // downloadBitmap and saveToAlbum both run on the worker thread, and the boolean from
            // the save picks message 0 or 1.
            if (BitmapIoUtils.saveToAlbum(mRootView.getActivity(), BitmapIoUtils.downloadBitmap(imageUrl))) {
                Message message = new Message();
                message.what = 0;
                downloadHandler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 1;
                downloadHandler.sendMessage(message);
            }
        }
    }


}
