/*
 * A GlobalHttpHandler that changes nothing: both hooks return the request or response they were
 * given, and the constructor ignores its context.
 */
package com.velvovan.aimatting.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 原样传递请求和响应
 */
public class PassThroughHttpHandler implements GlobalHttpHandler {
    public PassThroughHttpHandler(Context context) {
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

}
