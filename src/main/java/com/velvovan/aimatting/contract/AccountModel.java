/*
 * Model contract for account requests: each of its five methods takes String arguments and returns
 * an RxJava Observable, which emits a VipNumBean for getNum and a BaseBean for the other four.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;

import io.reactivex.Observable;

public interface AccountModel  extends IModel {
    Observable<VipNumBean> getNum(String UserId, String openId);
    Observable<BaseBean> addAdvert(String UserId, String s);
    Observable<BaseBean> deliverytimes(String UserId, String TimesType);
    Observable<BaseBean> cancellation(String UserId, String appName);

    Observable<BaseBean> registerAccount(String appName, String userName, String userId, String userIcon);
}
