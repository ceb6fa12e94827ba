/*
 * Activity-scoped presenter that lists stickers in a three-column grid and saves a tapped
 * sticker's image to the device album. On ON_CREATE it builds a MyStickerAdapter, attaches it to
 * the view's RecyclerView and loads the list from the model. A sticker tap stores the URL and
 * position, shows a loading dialog and starts a worker thread that downloads and saves the bitmap.
 * The thread reports 0 for success or 1 for failure to downloadHandler, which updates the row or
 * shows an error, then clears the selection and dismisses the dialog.
 */
package com.velvovan.aimatting.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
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
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.contract.RecyclerListView;
import com.velvovan.aimatting.contract.StickerModel;
import com.velvovan.aimatting.dialog.LoadingDialog;
import com.velvovan.aimatting.mvp.model.entity.ListBean;
import com.velvovan.aimatting.mvp.model.entity.StickersBean;
import com.velvovan.aimatting.mvp.ui.adapter.MyStickerAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StickersPresenter extends BasePresenter<StickerModel, RecyclerListView> implements MyStickerAdapter.StickerClickListener {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    MyStickerAdapter adapter;

    /**
     * Shared by the click handler, the worker thread and downloadHandler. Null and -1 mean no
     * download is pending, and handleMessage restores them after every result.
     */
    String selectedPath = null;
    int selectedPosition = -1;

    public StickersPresenter(StickerModel model, RecyclerListView rootView) {
        super(model, rootView);
    }

    /**
     * setupAdapter runs first so that adapter exists when loadStickers' onNext calls
     * adapter.setData.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void OnCreate() {
        setupAdapter(); // 初始化适配器
        loadStickers(); // 载入贴纸列表
    }

    /**
     * Built with the no-argument Handler constructor, so messages are handled on the looper of the
     * thread that constructs this presenter; that is where the adapter and dialog are touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    ToastUtils.show("下载失败");
                    break;
                }
                case 0: {
                    // Marks the tapped row as loaded and redraws only that item. selectedPosition
                    // still holds the index here because it is reset only after the switch.
                    adapter.getInfos().get(selectedPosition).setLoad(true);
                    adapter.notifyItemChanged(selectedPosition);
                    ToastUtils.show("下载成功");
                    break;
                }
            }
            // The reset runs for both outcomes, so a later tap starts from a clean state.
            selectedPosition = -1;
            selectedPath = null;
            LoadingDialog.dismissDialog();
        }
    };

    @Override
    public void onStickerClick(String originPath, int position) {
        this.selectedPath = originPath;
        this.selectedPosition = position;

        // This check runs after the fields are assigned. On failure a toast is shown and no thread
        // or dialog starts.
        if (originPath == null || position == -1) {
            ToastUtils.show(mRootView.getActivity(), "链接地址错误");
            return;
        }
        // The download runs off the calling thread. The dialog is shown right after start() and is
        // dismissed by handleMessage.
        new Thread(new DownloadStickerTask()).start(); // 下载贴纸
        LoadingDialog.showDefault(mRootView.getActivity());
    }


    /**
     * 载入贴纸列表
     */
    public void loadStickers() {
        mModel.getStickers()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListBean<StickersBean>>(errorHandler) {
                    @Override
                    public void onNext(ListBean<StickersBean> t) {
                        Log.d(TAG, "onNext: " + new Gson().toJson(t));
                        // The response list replaces the adapter's data; the log line above
                        // serializes the whole response with Gson first.
                        adapter.setData(t.getList());
                    }
                });
    }

    /**
     * 配置适配器
     */
    public void setupAdapter() {
        adapter = new MyStickerAdapter();
        // Three columns per row.
        mRootView.getRecyclerView().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        mRootView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Row clicks are only logged; downloads start through the StickerClickListener set
                // below.
                Log.d(TAG, "onItemClick: stickersAdapter");
            }
        });
        adapter.setListener(this::onStickerClick);
    }

    // 下载贴纸
    class DownloadStickerTask implements Runnable {
        @Override
        public void run() {
            // Reads selectedPath on this worker thread. A null bitmap and a failed saveToAlbum
            // both count as failure and send what = 1.
            Bitmap bitmap = BitmapIoUtils.downloadBitmap(selectedPath);
            if (bitmap != null && BitmapIoUtils.saveToAlbum(mRootView.getActivity(), bitmap)) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; adapter and downloadHandler are left as they are.
        this.errorHandler = null;
    }

}
