/*
 * Runs the one-tap head-matting flow for the editor screen. It charges one use, shrinks the chosen
 * picture and uploads it as PNG to object storage, then asks the matting service to process the
 * uploaded URL. The returned cut-out is downloaded on a worker thread and laid over a white canvas
 * in the photo editor. The fields imageUrl and bitmap carry results between these asynchronous
 * stages: the matting callback writes imageUrl, the download thread writes bitmap, and the UI
 * handler and saveAndExit read bitmap.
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
import com.velvovan.aimatting.app.utils.AppStateUtils;
import com.velvovan.aimatting.app.utils.BitmapIoUtils;
import com.velvovan.aimatting.app.utils.BitmapTransformUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.aimatting.app.utils.RxSchedulerUtils;
import com.velvovan.aimatting.app.utils.ToastUtils;
import com.velvovan.aimatting.app.utils.UserSession;
import com.velvovan.aimatting.contract.EditorView;
import com.velvovan.aimatting.contract.MattingModel;
import com.velvovan.aimatting.dialog.LoadingDialog;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.JsonRootBean;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * Description:   人像抠图
 */
@ActivityScope
public class HeadMattingPresenter extends BasePresenter<MattingModel, EditorView> {
    /**
     * The flow runs deductTimesAndUpload, then uploadBitmap, then requestHeadMatting, then
     * decodeImageInBackground, and finally saveAndExit. Each step starts only from the success
     * callback of the step before it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * URL of the cut-out from the first matting element. It stays null until a matting reply with
     * at least one element arrives, and decodeImageInBackground refuses to start while it is null.
     */
    private String imageUrl;
    /**
     * The downloaded cut-out. The DecodeRunnable thread writes it, and the handler and saveAndExit
     * read it; a failed download leaves it null, so saveAndExit then does nothing.
     */
    private Bitmap bitmap;


    @Inject
    public HeadMattingPresenter(MattingModel model, EditorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected handler reference once the presenter is torn down.
        this.errorHandler = null;
    }

    /**
     * 发起人像抠图请求
     */
    public void requestHeadMatting(String path) {
        // The path passed in is the public URL that uploadBitmap builds after a successful upload,
        // not a local file.
        mModel.getHeadMatting(path)
                .compose(RxSchedulerUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonRootBean>(errorHandler) {
                    @Override
                    public void onNext(JsonRootBean result) {
                        Log.d(TAG, "onNext:    " + new Gson().toJson(result));
                        // A null reply is dropped silently, with no toast and no download.
                        if (result != null) {
                            // Only the image URL of the first element is used. No elements means
                            // nobody was found in the picture.
                            if (result.getBody().getData().getElements().isEmpty()) {
                                ToastUtils.show("未检测到人像");
                                return;
                            }
                            String url = result.getBody().getData().getElements().get(0).getImageURL();
                            setImageUrl(url);
                            // Starts the background download of the URL just stored, which ends in
                            // handleMessage.
                            decodeImageInBackground();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 调用扣减接口并且上传
     */
    public void deductTimesAndUpload(String path) {
        // Asks the backend to deduct one use for the current user, sending the fixed app label as
        // the product name.
        mModel.minustimes(UserSession.getUserId(), "Ai智能抠图软件")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean result) {
                        Log.d(TAG, "onNext: ");
                        // Success is recognised only by an exact match on the message text, not by
                        // a code. Any other non-empty message is shown to the user and the flow
                        // stops before uploading.
                        if (result == null || !"操作成功".equals(result.getMsg())) {
                            if (result != null && !android.text.TextUtils.isEmpty(result.getMsg())) {
                                ToastUtils.show(result.getMsg());
                            }
                            return;
                        }
                        // The used flag is set before the upload starts, so it stays set even if
                        // the upload or the matting later fails.
                        AppStateUtils.setTimesUsed(true);
                        uploadBitmap(path);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown after the error handler's own handling, for any failure of the
                        // deduct call.
                        ToastUtils.show("请检查网络！");
                    }
                });

    }


    /**
     * 保存图片并关闭
     */
    public void saveAndExit() {

        // Only works once the download thread has produced a bitmap; before that, or after a
        // failed download, the call has no effect.
        if (bitmap != null) {
            mRootView.getPhotoEditorView().getSource().setImageDrawable(null);
            // Saves the downloaded cut-out itself, not the white canvas or the editor's combined
            // content.
            BitmapIoUtils.saveToAlbum(mRootView.getActivity(), bitmap);
            mRootView.killMyself();
        }

    }


    /**
     * 下载并设置背景图片
     */
    public void decodeImageInBackground() {
        if (imageUrl == null) {
            ToastUtils.show(mRootView.getActivity(), "链接地址错误");
            return;
        }
        // The download runs on a plain thread so the network call stays off the calling thread.
        // The loading dialog shown next is dismissed by the handler whatever the result.
        Thread thread = new Thread(new DecodeRunnable());
        thread.start();
        LoadingDialog.showDefault(mRootView.getActivity());


    }

    /**
     * Receives the download result from DecodeRunnable: what 0 means success and 1 means failure.
     * It is bound to the looper of the thread that constructs the presenter, and it is what moves
     * the result back to that thread.
     */
    private Handler messageHandler = new Handler(){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0 :
                    // The canvas matches the editor view's current size. It is filled white and
                    // becomes the source image, and the cut-out is added on top of it as a
                    // separate image layer.
                    Bitmap background = Bitmap.createBitmap(mRootView.getPhotoEditorView().getWidth(), mRootView.getPhotoEditorView().getHeight(), Bitmap.Config.ARGB_8888);
                    // 绘制背景颜色
                    background.eraseColor(Color.parseColor("#ffffff"));
                    mRootView.getPhotoEditorView().getSource().setImageBitmap(background);
                    mRootView.getPhotoEditor().addImage(bitmap);
                    break;
                case 1 :
                    ToastUtils.show("下载失败");
                    break;
            }
            // The dialog is dismissed for both message kinds, so the loading state always ends.
            LoadingDialog.dismissDialog();
        }
    };

    /**
     * A non-static inner class, because it writes the outer presenter's bitmap field and uses its
     * handler.
     */
    class DecodeRunnable implements Runnable {

        @Override
        public void run() {
            // A null return is treated as a failed download and reported with what 1.
            bitmap = BitmapIoUtils.downloadBitmap(imageUrl);
            if (bitmap != null) {
                Message message = new Message();
                message.what = 0;
                messageHandler.sendMessage(message);
            }else {
                Message message = new Message();
                message.what = 1;
                messageHandler.sendMessage(message);
            }
        }
    }

    /**
     * 读取图片并按比例缩放
     */
    public Bitmap loadScaledBitmap(String path) {
        // Decodes the file, then caps its longer edge at 1280 pixels before upload, so large
        // photos are shrunk first.
        return BitmapTransformUtils.capLongerEdge(BitmapTransformUtils.decodeFile(path), 1280);
    }


    /**
     * Called from the matting callback before decodeImageInBackground, which reads this value.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    /**
     * 上传图片到oss
     */
    public void uploadBitmap(String path) {
        //获取图片文件名
        String extension = path.substring(path.lastIndexOf("."));
        // The object key is the current time in milliseconds plus the original extension, for
        // example 123456 and ".jpg" give "123456.jpg". The same name is used later to build the
        // matting URL.
        String filename = System.currentTimeMillis() + extension;
        Log.d(TAG, "upload: " + filename);
        Log.d(TAG, "upload: " + path);
        // The scaled image is re-encoded as PNG bytes whatever the source format was, and the
        // whole file is held in memory for the put request.
        byte[] buffer = bitmapToPngBytes(loadScaledBitmap(path));
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("sample-bucket", filename, buffer);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // A failure is logged and told to the user. The matting request is sent only from
        // onSuccess.
        AppDelegate.getOssClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // The toast is posted through runOnUiThread because this callback is not on the
                // activity's UI thread.
                mRootView.getActivity().runOnUiThread(() -> ToastUtils.show("上传失败，请检查网络！"));
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                //上传成功后发起抠图请求
                Log.d(TAG, "onSuccess: http://sample-bucket.storage.example/" + filename);
                // The matting URL is the bucket base URL from resources plus the same filename
                // used as the object key; both must agree or the service fetches a missing object.
                requestHeadMatting(mRootView.getActivity().getString(com.velvovan.aimatting.R.string.sample_bucket_url) + filename);
                Log.d(TAG, "request: " + new Gson().toJson(request));
                Log.d(TAG, "result: " + new Gson().toJson(result));
            }
        }).waitUntilFinished();
        // Reached only after waitUntilFinished has blocked the calling thread until the upload
        // task ended.
        Log.d(TAG, "upload: ");
    }

    /**
     * 将bitmap转为字节数组
     */
    private byte[] bitmapToPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

}
