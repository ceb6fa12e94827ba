/*
 * Hosts the edit screen for a cutout photo. initData passes the intent's "path" extra to the
 * presenter's face detection and builds the PhotoEditor over photoEditorView. The presenter drives
 * the bottom tabs through selectFragment, and the activity answers through two callbacks: setColor
 * paints a solid backdrop under the presenter's resultBitmap, and onWearSelected downloads an
 * overlay image and adds it to the editor. The wear and save paths use photoEditor, so it must be
 * built in initData before either runs.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.DownloadCallback;
import com.velvovan.aimatting.app.FileDownloader;
import com.velvovan.aimatting.app.PathConstants;
import com.velvovan.aimatting.app.utils.BitmapIoUtils;
import com.velvovan.aimatting.app.utils.BitmapTransformUtils;
import com.velvovan.aimatting.app.utils.FileUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.contract.TitledEditView;
import com.velvovan.aimatting.di.DaggerEditImgComponent;
import com.velvovan.aimatting.dialog.LoadingDialog;
import com.velvovan.aimatting.mvp.model.entity.BackColor;
import com.velvovan.aimatting.presenter.EditImgPresenter;
import com.velvovan.aimatting.mvp.ui.fragment.FormalWearFragment;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class EditImgActivity extends BaseActivity<EditImgPresenter> implements TitledEditView, BackColor, FormalWearFragment.WearListener {

    @BindView(R.id.photoEditorView)
    PhotoEditorView photoEditorView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Built in initData and null until then.
     */
    PhotoEditor photoEditor;
    Bitmap bitmap;
    /**
     * URL of the last chosen wear; a non-null value tells onWearSelected that an overlay is
     * already on the canvas and must be cleared first.
     */
    private String imagePath;

    /**
     * Created on the main thread by the field initializer, so handleMessage runs there and may
     * touch views; when the bitmap is null the dialog is left open.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Log.d(TAG, "handleMessage: 11111111");
                if (bitmap != null) {
                    photoEditor.addImage(bitmap);
                    LoadingDialog.dismissDialog();
                }
            }
        }
    };

    @Override
    public PhotoEditorView getPhotoEditorView() {
        return photoEditorView;
    }

    @Override
    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void onWearSelected(String path) {
        // The first pick finds imagePath null and keeps the canvas; each later pick removes every
        // view the editor has added before the new wear loads.
        if (imagePath != null) {
            photoEditor.clearAllViews();
        }
        imagePath = path;
        loadImage(path);
    }

    /**
     * Every download targets the same stickerImagePath, so each pick overwrites the previous
     * file. The directory and file are prepared before the download starts.
     */
    private void loadImage(String path) {
        // The cache directory must exist before the downloader writes into it, and the old file is
        // deleted so the previous wear is gone before the new one is written.
        FileUtils.createDir(PathConstants.stickerCacheDir);
        FileUtils.deleteFile(PathConstants.stickerImagePath);
        String destinationPath = PathConstants.stickerImagePath;
        FileDownloader.getInstance(getActivity()).download(path, destinationPath, new DownloadCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                // The callback value is ignored; the image is decoded from the file the downloader
                // wrote.
                Bitmap bitmap = BitmapTransformUtils.decodeFile(destinationPath);
                // A file that cannot be decoded shows a retry toast and adds nothing.
                if (bitmap == null) {
                    ToastUtils.show("出现异常，请重试！");
                    return;
                }
                photoEditor.addImage(bitmap);
            }

            @Override
            public void onError(String errorMessage) {
                // errorMessage is not shown; the user always gets the same network toast.
                ToastUtils.show("网络异常！请重试。");
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // initData and the click handlers call mPresenter, so this injection has to be done before
        // they run.
        DaggerEditImgComponent
                //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_img;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This local shadows the field: the photo path goes only to face detection, and the
        // imagePath field stays null until a wear is picked.
        String imagePath = getIntent().getStringExtra("path");
        mPresenter.detectFace(imagePath);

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

    /**
     * One handler serves all five ids. Tab 2 is formal wear and tab 1 is background color; rotate
     * and save go to the presenter, and cancel finishes the activity.
     */
    @OnClick({R.id.img_shot_change, R.id.img_cancel, R.id.tv_preservation, R.id.rb_formal_wear, R.id.rb_bg_color})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_formal_wear:
                mPresenter.selectFragment(2);
                break;
            case R.id.rb_bg_color:
                mPresenter.selectFragment(1);
                break;
            case R.id.img_shot_change:
                mPresenter.rotateImage();
                break;
            case R.id.img_cancel:
                killMyself();
                break;
            case R.id.tv_preservation:
                // The editor itself is passed, not a bitmap.
                mPresenter.saveImage(photoEditor);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(null);
        }
    }

    @Override
    public TextView getTitleView() {
        return tv_title;
    }

    @Override
    public void setColor(int color) {

        Log.d(TAG, "setColor: ");

        // Without a cutout from the presenter there is nothing to put a background under, so only
        // a toast is shown.
        if (mPresenter.resultBitmap == null) {
            ToastUtils.show("抠图失败请重新选择图片或拍照");
            return;
        }
        // Solid background of the cutout's size, with the cutout drawn over it
        Bitmap image = Bitmap.createBitmap(mPresenter.resultBitmap.getWidth(), mPresenter.resultBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        // color is a color resource id, resolved here. Each call rebuilds from resultBitmap, so a
        // new color replaces the old one instead of stacking. For a 600 by 800 cutout, a 600 by
        // 800 fill is made and the cutout is drawn over it.
        image.eraseColor(getResources().getColor(color));
        // This replaces the editor's source image, not an overlay, so wear views added through
        // addImage stay above it.
        photoEditorView.getSource().setImageBitmap(BitmapIoUtils.mergeBitmaps(image, mPresenter.resultBitmap));

    }
}
