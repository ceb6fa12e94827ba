package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * FeedBack takes four Strings in order: user id, input, title, contact.
 */
public interface FeedbackApiModel extends IModel {
    Observable<BaseBean> FeedBack(String UserId, String input, String opinionTitle, String Contact);

}
