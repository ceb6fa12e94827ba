package com.velvovan.aimatting.app;

/**
 * @desc 下载回调接口
 */
public interface DownloadCallback<T> {
    // 下载成功
    public void onSuccess(T result);
    // 下载失败
    public void onError(String errorMsg);
}
