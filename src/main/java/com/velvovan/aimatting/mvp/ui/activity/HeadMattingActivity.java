/*
 * Runs the head-matting screen: Dagger injects the presenter, and initData finds the editor view,
 * wraps it in a PhotoEditor and then passes the incoming path to the presenter. The presenter
 * reaches the editor only through getPhotoEditorView and getPhotoEditor, so both fields are
 * assigned before deductTimesAndUpload is called. Cancel finishes the activity, and saving is left
 * entirely to the presenter's saveAndExit.
 */
package com.velvovan.aimatting.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.contract.EditorView;
import com.velvovan.aimatting.di.DaggerHeadMattingComponent;
import com.velvovan.aimatting.presenter.HeadMattingPresenter;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * 头像抠图: the image at the "path" extra goes through the presenter's deduct, upload and matting
 * chain; the result is shown in the editor and saved to the album.
 */
public class HeadMattingActivity extends BaseActivity<HeadMattingPresenter> implements EditorView {

    /**
     * Null until initData looks it up; the PhotoEditor below is built around this view.
     */
    PhotoEditorView photoEditorView;
    /**
     * Created once per screen in initData and handed to the presenter through getPhotoEditor.
     */
    PhotoEditor photoEditor;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter with this activity as the view; initData calls into mPresenter, so
        // this must run first.
        DaggerHeadMattingComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_head_matting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        photoEditorView = findViewById(R.id.photoEditorView);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_preservation).setOnClickListener(v -> mPresenter.saveAndExit());
        // Must come after photoEditorView is found, because the builder takes that view; pinch
        // scaling lets text added to the editor be resized by gesture.
        photoEditor = new PhotoEditor.Builder(this, photoEditorView)
                .setPinchTextScalable(true)
                .build();
        // Called last so the editor already exists when the presenter's chain needs it; a missing
        // extra arrives as null.
        mPresenter.deductTimesAndUpload(getIntent().getStringExtra("path"));
    }

    @Override
    public PhotoEditorView getPhotoEditorView() {
        return photoEditorView;
    }

    @Override
    public PhotoEditor getPhotoEditor() {
        return photoEditor;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message rather than showing an empty snackbar.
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
}
