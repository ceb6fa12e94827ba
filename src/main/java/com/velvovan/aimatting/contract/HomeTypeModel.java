/*
 * Model contract whose single GetType takes one Id string and emits a BaseBean wrapping a List of
 * HomeBean.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.HomeBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeTypeModel extends IModel {
    Observable<BaseBean<List<HomeBean>>> GetType(String Id);
}
