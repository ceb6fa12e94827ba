// Stand-in for MVPArms' com.jess.arms.http.GlobalHttpHandler: hooks around every HTTP call (an OkHttp
// interceptor added by AppComponent).
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
