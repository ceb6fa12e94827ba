/*
 * Runs general cutout through a cloud round trip. chargeAndUpload charges one use, then
 * uploadImage scales the picture, PNG-encodes it and puts it into an object storage bucket. When
 * the upload succeeds, fetchMattingResult sends the object's public URL to the matting API. It
 * stores the returned result URL in imageUrl and calls downloadResult, which fetches the image on
 * a worker thread. The worker stores resultBitmap and messages the handler, which adds the bitmap
 * to the editor or reports failure. saveAndClose writes resultBitmap to the album and closes the
 * screen.
 */
package com.velvovan.aimatting.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.aimatting.app.AppDelegate;
import com.velvovan.aimatting.app.utils.BitmapIoUtils;
import com.velvovan.aimatting.app.utils.BitmapTransformUtils;
import com.velvovan.aimatting.app.utils.AppStateUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.RxSchedulerUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.GeneralMattingApiModel;
import com.velvovan.aimatting.contract.PhotoEditorContract;
import com.velvovan.aimatting.dialog.LoadingDialog;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.General;

import java.io.ByteArrayOutputStream;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GeneralMattingPresenter extends BasePresenter<GeneralMattingApiModel, PhotoEditorContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Result image URL from the matting API; downloadResult will not start while it is null.
     */
    private String imageUrl;

    //Handler部分：
    // 用来更新UI
    private Handler handler = new Handler() {

        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    mRootView.getPhotoEditor().addImage(resultBitmap);
                    LoadingDialog.dismissDialog();
                    break;
                case 1:
                    ToastUtils.show("下载失败");
                    LoadingDialog.dismissDialog();
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Written by the download thread before it sends message 0; read by the handler and by
     * saveAndClose.
     */
    private Bitmap resultBitmap;


    public GeneralMattingPresenter(GeneralMattingApiModel model, PhotoEditorContract rootView) {
        super(model, rootView);
    }

    /**
     * PNG is lossless, so the quality argument 100 has no effect; the whole encoded image is held
     * in memory.
     */
    private byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    public void fetchMattingResult(String imgPath) {
        mModel.generalMatting(imgPath).compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<General>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(General bean) {
                        Log.d(TAG, "onNext:    " + new Gson().toJson(bean));
                        if (bean != null) {
                            // The URL is stored in the field, because downloadResult reads it from
                            // there rather than taking a parameter.
                            String imageUrl = bean.getBody().getData().getImageURL();
                            setImageUrl(imageUrl);
                            downloadResult();
                        } else {
                            ToastUtils.show(mRootView.getActivity(), "加载错误");
                        }
                    }
                });
    }

    /**
     * Charges one use before uploading: only the exact success message starts the upload, any
     * other non-null message is shown, and errors go to the shared handler and then a network
     * toast.
     */
    public void chargeAndUpload(String path) {
        mModel.minustimes(UserSession.getUserId(), "Ai智能抠图软件")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        Log.d(TAG, "onNext: ");
                        String msg = baseBean.getMsg();
                        if ("操作成功".equals(msg)) {
                            AppStateUtils.setTimesUsed(true);
                            uploadImage(path);
                        } else if (msg != null) {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.show("请检查网络！");
                    }

                });
    }

    /**
     * Does nothing until a result has been downloaded. The white backdrop is cleared from the
     * editor source, and the album gets resultBitmap itself rather than the editor's composed
     * view.
     */
    public void saveAndClose() {
        if (this.resultBitmap != null) {
            mRootView.getPhotoEditorView().getSource().setImageDrawable(null);
            BitmapIoUtils.saveToAlbum(mRootView.getActivity(), resultBitmap);
            mRootView.killMyself();
        }
    }

    public void downloadResult() {
        if (imageUrl == null) {
            ToastUtils.show(mRootView.getActivity(), "链接地址错误");
            return;
        }
        // The download starts before the dialog is shown; the handler dismisses the dialog on both
        // outcomes. The white backdrop uses the editor view's current size.
        new Thread(new ImageDownloadTask()).start();
        LoadingDialog.showDefault(mRootView.getActivity());
        Bitmap background = Bitmap.createBitmap(mRootView.getPhotoEditorView().getWidth(), mRootView.getPhotoEditorView().getHeight(), Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.parseColor("#ffffff"));
        mRootView.getPhotoEditorView().getSource().setImageBitmap(background);
    }

    /** Decodes the picture with its longer edge capped at 1280. */
    public Bitmap loadScaledBitmap(String path) {
        return BitmapTransformUtils.capLongerEdge(BitmapTransformUtils.decodeFile(path), 1280);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * srcPath must contain a '.', or substring(-1) throws. The key keeps the original suffix
     * although the uploaded bytes are always PNG. Upload failures are logged and told to the user.
     */
    public void uploadImage(String srcPath) {
        String bucketName = "matting-bucket";
        int suffixIndex = srcPath.lastIndexOf(".");
        String suffix = srcPath.substring(suffixIndex);
        // For example, a path ending in ".jpg" uploaded at millisecond time 123456 gets the key
        // "123456.jpg".
        String objectKey = System.currentTimeMillis() + suffix;
        // Decoding, scaling and encoding all run on the calling thread before the request is
        // built.
        byte[] data = toPngBytes(loadScaledBitmap(srcPath));
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, data);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // waitUntilFinished makes this method block its caller until the upload has ended.
        AppDelegate.getOssClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d(TAG, "onSuccess: http://matting-bucket.example/" + objectKey);
                // The matting API gets a public URL made of the bucket-URL string resource plus
                // the object key, not the local path.
                fetchMattingResult(mRootView.getActivity().getString(com.velvovan.aimatting.R.string.matting_bucket_url) + objectKey);
                Log.d(TAG, "request: " + new Gson().toJson(request));
                Log.d(TAG, "result: " + new Gson().toJson(result));

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // The failure callback is not assumed to be on the main thread, so the toast is
                // posted to it.
                mRootView.getActivity().runOnUiThread(() -> ToastUtils.show("上传失败，请检查网络！"));
            }
        }).waitUntilFinished();
        Log.d(TAG, "upload: ");
    }


    /**
     * Runs on its own thread; the bitmap is assigned before the message is sent, so the handler
     * sees the new value.
     */
    class ImageDownloadTask implements Runnable {

        @Override
        public void run() {

            resultBitmap = BitmapIoUtils.downloadBitmap(imageUrl);
            Message msg = new Message();
            if (resultBitmap != null) {
                msg.what = 0;
                handler.sendMessage(msg);
            } else {
                msg.what = 1;
                handler.sendMessage(msg);
            }

        }
    }

}
