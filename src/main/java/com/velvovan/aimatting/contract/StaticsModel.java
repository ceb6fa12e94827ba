/*
 * Model contract with four requests that each take the user id first; getNum emits a VipNumBean,
 * and getAdvControll, firstOpenStatics and setStatics emit a BaseBean, with getAdvControll and
 * setStatics sharing one parameter list.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipNumBean;

import io.reactivex.Observable;

public interface StaticsModel extends IModel {
    Observable<BaseBean> getAdvControll(String UserId, String AdvNumber, String AdvType);
    Observable<VipNumBean> getNum(String UserId, String AdvNumber);
    Observable<BaseBean> firstOpenStatics(String UserId, String ResolveId, String Type);

    Observable<BaseBean> setStatics(String UserId, String AdvNumber, String AdvType);
}
