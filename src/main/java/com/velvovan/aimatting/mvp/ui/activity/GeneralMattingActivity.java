/*
 * Shows a general cutout for the image path passed as the "path" intent extra. initData hands that
 * path to the presenter's chargeAndUpload, then builds the PhotoEditor that the presenter can
 * reach through getPhotoEditor. Cancel finishes the screen; save requests storage permission,
 * creates the save directory, and lets the presenter save and close. The Dagger component receives
 * this activity as its module.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.FileUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.di.DaggerGeneralMattingComponent;
import com.velvovan.aimatting.contract.PhotoEditorContract;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.presenter.GeneralMattingPresenter;

import io.reactivex.functions.Consumer;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * @Description: 通用抠图
 */
public class GeneralMattingActivity extends BaseActivity<GeneralMattingPresenter> implements PhotoEditorContract {

    @BindView(R.id.photoEditorView)
    PhotoEditorView photoEditorView;
    /**
     * Also a click target; the same view is handled in onClick.
     */
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;

    /**
     * Assigned only at the end of initData, after chargeAndUpload has been called, so
     * getPhotoEditor returns null before that point.
     */
    PhotoEditor photoEditor;


    @Override
    public PhotoEditorView getPhotoEditorView() {
        return photoEditorView;
    }

    @Override
    public PhotoEditor getPhotoEditor() {
        return photoEditor;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // initData and the save callback call mPresenter, so this injection has to be done before
        // they run.
        DaggerGeneralMattingComponent
                //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_general_matting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        mPresenter.chargeAndUpload(path);

        PhotoEditor.Builder photoEditorBuilder = new PhotoEditor.Builder(this, photoEditorView);
        // Lets pinch gestures scale text added to the editor.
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

    @OnClick({R.id.img_cancel,R.id.tv_preservation})
    protected void onClick(View v){
        // Only the two bound ids reach here. Cancel calls finish directly, which is what
        // killMyself does too.
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.tv_preservation:
                // RxPermissions takes a FragmentActivity, so the Activity from getActivity is
                // cast.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getActivity());
                // The callback receives the grant result once. On a grant the save directory is
                // ensured before saveAndClose; a refusal saves nothing.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (!granted) {
                                    ToastUtils.show("未授权");
                                    return;
                                }
                                FileUtils.createDir(Api.SAVE_IMG_PATH);
                                mPresenter.saveAndClose();
                            }
                        });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
