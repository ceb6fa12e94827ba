/*
 * Downloads a URL to a file with OkHttp and reports the outcome on the main thread. getInstance
 * keeps one lazily built downloader bound to the application context. That context's main looper
 * backs the Handler used by postSuccess and postError. download returns an existing file at once.
 * Otherwise it enqueues the request, streams the body to the file on OkHttp's worker thread, and
 * then posts either the File or a fixed error message.
 */
package com.velvovan.aimatting.app;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载器,回调在主线程执行
 */
public class FileDownloader {
    private Handler mainHandler;
    private static final String TAG = FileDownloader.class.getSimpleName();
    MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    MediaType MD = MediaType.parse("text/x-markdown; charset=utf-8");
    /**
     * Connect, read and write timeouts are 10 seconds each; a read that stalls past that throws
     * inside onResponse and takes the error path.
     */
    private OkHttpClient httpClient = new OkHttpClient().newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    //采用单例实现一个文件下载类
    private static volatile FileDownloader instance;

    public FileDownloader(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Double-checked locking over the volatile field builds the instance at most once; the context
     * passed on later calls is ignored.
     */
    public static FileDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader(context.getApplicationContext());
                }
            }
        }
        return instance;

    }

    // 在主线程中下载成功回调
    private <T> void postSuccess(final T result, final DownloadCallback<T> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }




        });
    }

    private <T> void postError(final String errorMsg, final DownloadCallback<T> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }
        });
    }

    /**
     * The callback always receives the File, cast unchecked to T, so a callback typed for anything
     * else fails when it uses the result.
     */
    public <T> void  download(String url, String destPath, DownloadCallback<T> callback) {
        File outputFile = new File(destPath);
        // Any file already at destPath counts as done, with no network access; success is still
        // posted to the main thread, not run inline.
        if (outputFile.exists()) {
            postSuccess((T) outputFile, callback);
            return;
        }

        Request request = new Request.Builder()
                .url(url)
                .build();
        httpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, e.toString());
                        postError("下载失败", callback);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        long currentLength = 0;
                        try {
                            // contentLength is -1 when the server sends no length; the value is
                            // only logged.
                            long totalLength = response.body().contentLength();
                            Log.e(TAG, "total------>" + totalLength);
                            is = response.body().byteStream();
                            // A non-2xx status becomes an IOException, so it takes the same
                            // delete-and-report path as network errors.
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code());
                            }
                            // The parent directory must exist; otherwise the FileNotFoundException
                            // thrown here is an IOException and is reported as a download failure.
                            fos = new FileOutputStream(outputFile);
                            // Each read returns at most 2048 bytes; a 5000-byte body typically
                            // arrives as 2048, 2048 and 904, leaving currentLength at 5000.
                            while ((len = is.read(buf)) != -1){
                                //每次循环的当前长度
                                currentLength += len;
                                fos.write(buf,0,len);
                                Log.e(TAG, "current------>" + currentLength);
                            }
                            fos.flush();
                            postSuccess((T) outputFile, callback);  //下载完成
                        } catch (IOException e) {
                            Log.e(TAG, e.toString());
                            // A partial file would pass the exists() check of the next call.
                            outputFile.delete();
                            // Callers see only this fixed message; the cause appears only in the
                            // log.
                            postError("下载失败", callback);
                        }finally {  //关闭流
                            // Each stream is closed only if it was opened; a close failure is just
                            // logged and never changes the outcome already posted.
                            try {
                                if (is != null)
                                    is.close();
                                if (fos != null)
                                    fos.close();
                            } catch (IOException e) {
                                Log.e(TAG, e.toString());
                            }
                        }
                    }
                });
    }
}
