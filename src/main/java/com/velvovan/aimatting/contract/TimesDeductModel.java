/*
 * Model contract with a single minustimes call that takes UserId and ImagePath and emits a
 * BaseBean.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface TimesDeductModel extends IModel {
    Observable<BaseBean> minustimes(String UserId, String ImagePath);
}
