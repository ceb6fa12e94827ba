/*
 * Drives a crop screen. initCuttingImg reads the target width, the height and the source path from
 * the launching intent, shows a downscaled copy of the picture in the crop view and sets up its
 * frame. cutPhoto then crops on a background thread, writes the result to the cutting path and
 * closes the screen with RESULT_OK. imagePath is set by initCuttingImg and read by cutPhoto, so
 * initCuttingImg must run first; otherwise new File(null) throws. The running crop is kept in
 * cropping so onDestroy can dispose it.
 */
package com.velvovan.aimatting.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.app.PathConstants;
import com.velvovan.aimatting.app.utils.BitmapTransformUtils;
import com.velvovan.aimatting.app.utils.FileUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.contract.CropView;
import com.velvovan.aimatting.contract.ConfirmPhotoScreenModel;
import com.velvovan.aimatting.dialog.LoadingDialog;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConfirmPhotoPresenter extends BasePresenter<ConfirmPhotoScreenModel, CropView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Source picture path taken from the intent; null until initCuttingImg runs.
     */
    private String imagePath;
    /**
     * File Uri for PathConstants.cuttingImagePath, set again on each cutPhoto call and handed to
     * the writing stage of the crop.
     */
    private Uri outputUri;
    /** The running crop, disposed with the screen so its callbacks never reach a destroyed view. */
    private Disposable cropping;
    @Inject
    public ConfirmPhotoPresenter(ConfirmPhotoScreenModel model, CropView view) {
        super(model, view);
    }
    public void close(){
        mRootView.killMyself();
    }

    @SuppressLint("CheckResult")
    public void cutPhoto() {
        // Shown before any work starts, and dismissed by both the success callback and the error
        // callback.
        LoadingDialog.showDefault(mRootView.getActivity());
        // Creates PathConstants.idPhotoDir before the crop output is written.
        FileUtils.createDir(PathConstants.idPhotoDir);
        File originalFile = new File(imagePath);
        File cuttingFile = new File(PathConstants.cuttingImagePath);
        Log.d(TAG, "getCuttingSize: " + cuttingFile);
        Uri originalUri = Uri.fromFile(originalFile);
        outputUri = Uri.fromFile(cuttingFile);
        // The two crop view calls form one Single. The first yields a Bitmap from the original
        // Uri, and flatMap passes it to the second stage, which is given outputUri and emits a
        // Uri. subscribeOn(newThread) keeps this off the UI thread, and observeOn moves the result
        // to the main thread, where the dialog, the activity and the view are touched.
        cropping = mRootView.getCropImageView().q(originalUri)
                .b()
                .flatMap(new Function<Bitmap, SingleSource<Uri>>() {
                    @Override
                    public SingleSource<Uri> apply(@NonNull Bitmap bitmap) throws Exception {
                        return mRootView.getCropImageView().d0(bitmap)
                                .b(outputUri);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Uri>() {
                    @Override
                    public void accept(@NonNull Uri uri) throws Exception {
                        // The result intent carries no extras, so only RESULT_OK tells the caller
                        // that the crop succeeded.
                        Intent intent = new Intent();
                        ToastUtils.show("裁剪成功");
                        mRootView.getActivity().setResult(Activity.RESULT_OK, intent);
                        LoadingDialog.dismissDialog();
                        mRootView.killMyself();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the screen stays open and the user can crop again.
                        ToastUtils.show("裁剪失败");
                        LoadingDialog.dismissDialog();
                    }
                });


    }

    public void initCuttingImg() {
        Intent intent = mRootView.getActivity().getIntent();
        // Missing width or height extras default to 0.
        int width = intent.getIntExtra("width", 0);
        int height = intent.getIntExtra("height", 0);
        imagePath = intent.getStringExtra(PathConstants.pathImagePath);
        Bitmap bitmap =  decodeScaledBitmap(imagePath);
        Log.d(TAG, "initCuttingImg: ++" + imagePath);
        // Both Glide caches are skipped, so the decoded bitmap is shown as given.
        Glide.with(mRootView.getActivity())
                .load(bitmap)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mRootView.getCropImageView());
        // The intent width and height go to the crop view unchanged, including 0 when they are
        // absent.
        mRootView.getCropImageView().i0(width, height);
        // The starting crop frame is set to 0.75 of the view.
        mRootView.getCropImageView().setInitialFrameScale(0.75f);
    }

    @Override
    public void onDestroy() {
        // cropping stays null if cutPhoto never ran.
        if (cropping != null) {
            cropping.dispose();
        }
        super.onDestroy();
    }

    /**
     * Decodes the picture with its longer edge capped at 2160. The path must decode to a bitmap,
     * because the bitmap is used without a null check.
     */
    public Bitmap decodeScaledBitmap(String imgPath) {
        return BitmapTransformUtils.capLongerEdge(BitmapTransformUtils.decodeFile(imgPath), 2160);
    }
}
