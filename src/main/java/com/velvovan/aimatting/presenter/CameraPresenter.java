/*
 * Runs a photo capture screen. It reads a target size and an optional PictureBean from the
 * starting intent, and configures the CameraView for still pictures. After each capture it writes
 * the result to Api.IMAGE and opens EditImgActivity with the path, size and bean. startCountdown
 * drives a three-second timer on a Handler that shows 3, 2 and 1 in the view's text before taking
 * the shot. showDialog displays a popup whose tv_know button dismisses it, and on destroy the
 * capture file is deleted and any pending tick is removed.
 */
package com.velvovan.aimatting.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.velvovan.aimatting.R;
import com.velvovan.aimatting.app.utils.FileUtils;
import com.velvovan.aimatting.contract.CameraScreenModel;
import com.velvovan.aimatting.contract.CameraScreenView;
import com.velvovan.aimatting.dialog.CustomPopupWindow;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.PictureBean;
import com.velvovan.aimatting.mvp.ui.activity.EditImgActivity;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CameraPresenter extends BasePresenter<CameraScreenModel, CameraScreenView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * width and height come from the intent in OnCreate, default to 0 when absent, and are passed
     * unchanged to the edit screen.
     */
    private int width;
    private int height;
    private PictureBean pictureBean;

    /**
     * Holds the popup last built by showDialog; the dismiss button handler closes whichever popup
     * is stored here.
     */
    CustomPopupWindow dialog;

    /**
     * Seconds left in the countdown; startCountdown resets it to 3 on each start.
     */
    private int countdown = 3;
    /**
     * Makes startCountdown ignore repeated taps while a countdown runs; it is cleared when the
     * count reaches zero and the shot is taken.
     */
    boolean countingDown;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler();
    /**
     * Each tick shows the current number, decrements it and reschedules itself 1000 ms later.
     * Trace: the ticks at 1 s, 2 s and 3 s show 3, 2 and 1, and the tick at 4 s sees 0, clears the
     * text and triggers the capture.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown == 0) {
                countingDown = false;
                mRootView.getTextView().setText("");
                // The front camera takes a preview snapshot, and any other facing takes a full
                // picture; both end in onPictureTaken.
                if (mRootView.getCameraView().getFacing() == Facing.FRONT) {
                    mRootView.getCameraView().takePictureSnapshot();
                } else {
                    mRootView.getCameraView().takePicture();
                }
            } else {
                mRootView.getTextView().setText("" + countdown);
                countdown--;
                handler.postDelayed(this, 1000);
            }

        }
    };


    @Inject
    public CameraPresenter(CameraScreenModel model, CameraScreenView rootView) {
        super(model, rootView);
    }


    /**
     * Wires the tv_know view of the popup's inflated layout to dismiss the dialog stored in the
     * field.
     */
    private void bindDismissButton(View view, int layoutResId) {
        TextView textView = view.findViewById(R.id.tv_know);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void OnCreate() {
        width = mRootView.getActivity().getIntent().getIntExtra("width", 0);
        height = mRootView.getActivity().getIntent().getIntExtra("height", 0);
        pictureBean = (PictureBean) mRootView.getActivity().getIntent().getSerializableExtra("pictureBean");
        Log.d(TAG, "OnCreate: " + new Gson().toJson(pictureBean));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every capture is written to the same Api.IMAGE path, so one delete removes it. Removing
        // countdownTask stops a pending tick from firing after teardown.
        FileUtils.deleteFile(Api.IMAGE);
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }
    }


    public void startCountdown() {
        if (countingDown){
            return;
        }
        countingDown = true;
        countdown = 3;
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Sets picture mode, a GL surface preview and no audio. The listener saves each result to the
     * fixed Api.IMAGE path and starts the edit screen only once the file is ready; pictureBean is
     * added only when the intent supplied one.
     */
    public void setupCamera(CameraView cameraView){
        cameraView.setMode(Mode.PICTURE);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                result.toFile(new File(Api.IMAGE), new FileCallback() {
                    @Override
                    public void onFileReady(File file) {
                        Intent intent = new Intent(mRootView.getActivity(), EditImgActivity.class);
                        Log.d(TAG, "onFileReady: " + file.getAbsolutePath());
                        intent.putExtra("path", file.getAbsolutePath());
                        intent.putExtra("width", width);
                        intent.putExtra("height", height);
                        if (pictureBean != null) {
                            intent.putExtra("pictureBean", pictureBean);
                        }
                        ArmsUtils.startActivity(intent);
                    }
                });
            }
        });
        cameraView.setPreview(Preview.GL_SURFACE);
        cameraView.setAudio(Audio.OFF);
    }

    /**
     * Builds a half-transparent, non-focusable popup from dialog_camera at full width and wrapped
     * height, and centers it over the window's decor view. The context must be an Activity for
     * that cast to succeed.
     */
    public void showDialog(Context context) {
        CustomPopupWindow.PopupBuilder builder = new CustomPopupWindow.PopupBuilder(context);
        builder.setLayoutRes(R.layout.dialog_camera);
        builder.setBackgroundAlpha(0.5f);
        builder.setFocusable(false);
        builder.setAnimationStyle(-1);
        // The init listener receives the inflated view, which is where the dismiss button gets
        // bound before the popup is shown.
        builder.setInitListener((view, layoutResId) -> bindDismissButton(view, layoutResId));
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog = builder.build();
        dialog.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


}
