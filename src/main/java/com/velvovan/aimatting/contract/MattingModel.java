package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.JsonRootBean;

import io.reactivex.Observable;

/**
 * getHeadMatting takes the image path; minustimes matches the TimesDeductModel signature.
 */
public interface MattingModel extends IModel {
    Observable<JsonRootBean> getHeadMatting(String imagePath);
    Observable<BaseBean> minustimes(String UserId, String ImagePath);
}
