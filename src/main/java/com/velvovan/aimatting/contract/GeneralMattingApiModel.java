/*
 * Model contract pairing generalMatting, which takes an image path and emits a General, with
 * minustimes, whose signature matches TimesDeductModel's.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.General;

import io.reactivex.Observable;

public interface GeneralMattingApiModel extends IModel {
    Observable<General> generalMatting(String ImagePath);
    Observable<BaseBean> minustimes(String UserId, String ImagePath);
}
