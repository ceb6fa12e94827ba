/*
 * Edits a portrait cutout by layering images chosen in the style fragments. A chosen path sets the
 * mode, clears the bitmap, starts a DecodeTask thread and shows a loading dialog. The thread
 * stores the downloaded bitmap and posts message 0. The handler, on the main thread, then either
 * replaces the editor's source image (background mode) or adds the bitmap as an overlay.
 * imagePath, useBackground and bitmap are shared between the main thread and the decode thread.
 * Saving asks for storage permission, ensures the save directory, then hands the editor to the
 * presenter.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.BitmapIoUtils;
import com.velvovan.aimatting.app.utils.FileUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.contract.PhotoEditView;
import com.velvovan.aimatting.di.DaggerFigureMattingComponent;
import com.velvovan.aimatting.dialog.LoadingDialog;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.presenter.FigureMattingPresenter;
import com.velvovan.aimatting.mvp.ui.fragment.AddStyleFragment;

import io.reactivex.functions.Consumer;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * @Description: 人像抠图
 */
public class FigureMattingActivity extends BaseActivity<FigureMattingPresenter> implements PhotoEditView, AddStyleFragment.AddStyleListener {

    @BindView(R.id.photoEditorView)
    PhotoEditorView photoEditorView;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    PhotoEditor photoEditor;

    /**
     * Read by the decode thread; it is set before the thread starts, so the task sees the new
     * path.
     */
    private String imagePath;
    /**
     * Decides what the handler does with the result: true replaces the source image, false adds an
     * overlay.
     */
    private boolean useBackground;
    /**
     * Written by the decode thread and read by the handler. It is cleared before each decode, so a
     * failed download cannot show the previous image again.
     */
    Bitmap bitmap;
    /**
     * Set to true only in the background branch of the handler and never reset in this class.
     */
    private boolean bitmapShown;

    /**
     * Created on the main thread by the field initializer, so handleMessage runs there and may
     * update views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                Log.d(TAG, "handleMessage: 11111111");
                if(bitmap != null){
                    if(useBackground){
                        bitmapShown = true;
                        photoEditorView.getSource().setImageBitmap(bitmap);
                    }else{
                        photoEditor.addImage(bitmap);
                    }
                }else{
                    ToastUtils.show("网络异常！请重试。");
                }
                LoadingDialog.dismissDialog();
            }
        }
    };

    @Override
    public PhotoEditorView getPhotoEditorView() {
        return photoEditorView;
    }

    @Override
    public PhotoEditor getPhotoEditor() {
        return photoEditor;
    }

    @Override
    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFigureMattingComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_figure_matting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        PhotoEditor.Builder photoEditorBuilder = new PhotoEditor.Builder(this, photoEditorView);
        photoEditorBuilder.setPinchTextScalable(true);
        photoEditor = photoEditorBuilder.build();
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

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void onStyleAdded(String path) {
        // Overlay mode: the decoded image is added on top of the canvas.
        useBackground = false;
        imagePath = path;
        bitmap = null;
        new Thread(new DecodeTask()).start();
        // The dialog opens after the thread starts; the handler dismisses it on both success and
        // failure.
        LoadingDialog.showDefault(this);
    }

    @Override
    public void onBackgroundSelected(String path) {
        // Background mode: the decoded image becomes the editor's source image.
        useBackground = true;
        imagePath = path;
        bitmap = null;
        new Thread(new DecodeTask()).start();
        LoadingDialog.showDefault(this);
    }

    @OnClick({R.id.rb_bg_set, R.id.rb_add, R.id.img_cancel, R.id.tv_preservation})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_bg_set://设置背景图
                mPresenter.selectFragment(1);
                break;
            case R.id.rb_add://添加
                mPresenter.selectFragment(2);
                break;
            case R.id.img_cancel:
                killMyself();
                break;
            case R.id.tv_preservation:
                // RxPermissions takes a FragmentActivity, so the Activity from getActivity is
                // cast.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getActivity());
                // The save directory is ensured inside the permission callback, before the
                // presenter saves; a refusal saves nothing.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (!granted) {
                                    ToastUtils.show("未授权");
                                    return;
                                }
                                FileUtils.createDir(Api.SAVE_IMG_PATH);
                                mPresenter.saveImage(photoEditor);
                            }
                        });
                break;
        }
    }

    // Loads the chosen image off the main thread, then hands it to the handler
    class DecodeTask implements Runnable {
        @Override
        public void run() {
            // This network fetch runs on the worker thread. The result goes into the shared field
            // before the message is sent, so the handler reads it.
            bitmap = BitmapIoUtils.downloadBitmap(imagePath);
            // A null result is sent too, so the handler closes the loading dialog either way.
            Message msg = new Message();
            // 0 is the only code the handler acts on.
            msg.what = 0;
            handler.sendMessage(msg);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * True once any background image has been shown; adding overlays alone leaves it false.
     */
    @Override
    public boolean isEditing() {
        return bitmapShown;
    }
}
