/*
 * Sends feedback text to the server. FeedBack puts the text, user id and client type into a map.
 * It serialises the map to JSON with the injected Gson and wraps the result as an application/json
 * request body. It then calls the Retrofit Api service obtained from the repository manager.
 * onDestroy clears the injected references.
 */
package com.velvovan.aimatting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.aimatting.contract.FeedbackApiModel;
import com.velvovan.aimatting.mvp.model.api.Api;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FeedBackModel extends BaseModel implements FeedbackApiModel {
    Gson mGson;
    Application mApplication;

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> FeedBack(String ApplicationName, String feedbackText, String UserId, String clientType) {
        // Gson writes these entries in the HashMap's iteration order, so the order of keys in the
        // JSON is not fixed by the order of these puts.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("FeedbackText", feedbackText);
        dataMap.put("UserID", UserId);
        dataMap.put("Client_Type", clientType);
        // Requires mGson to be set by field injection. On an instance built only through
        // newInstance, or after onDestroy, mGson is null and this line throws
        // NullPointerException.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(dataMap));
        return mRepositoryManager.obtainRetrofitService(Api.class).FeedBack("Ai智能抠图软件", body);

    }
}
