package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * FeedBack takes four Strings in order: app name, feedback text, user id, client type.
 */
public interface FeedbackApiModel extends IModel {
    Observable<BaseBean> FeedBack(String appName, String feedbackText, String UserId, String clientType);

}
