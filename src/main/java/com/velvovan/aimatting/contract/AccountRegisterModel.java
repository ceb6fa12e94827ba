/*
 * Narrower account model contract carrying three of AccountModel's signatures, getNum,
 * deliverytimes and registerAccount, each returning an RxJava Observable of the response bean.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;

import io.reactivex.Observable;

public interface AccountRegisterModel  extends IModel {
    Observable<VipNumBean> getNum(String UserId, String openId);
    Observable<BaseBean> deliverytimes(String UserId, String TimesType);

    Observable<BaseBean> registerAccount(String appName, String userName, String userId, String userIcon);
}
