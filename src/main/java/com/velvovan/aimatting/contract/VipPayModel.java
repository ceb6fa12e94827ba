/*
 * Model contract with three requests: VIPMONEY takes a Type and emits a BaseBean wrapping a List
 * of VipBean, while weChatPay and aliPay each take one String and emit a BaseBean.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.VipBean;

import io.reactivex.Observable;

import java.util.List;

public interface VipPayModel  extends IModel {
    Observable<BaseBean<List<VipBean>>> VIPMONEY(String Type);
    Observable<BaseBean> weChatPay(String str);
    Observable<BaseBean> aliPay(String MoneyId);
}
