package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.BgBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * getBgimg takes no arguments; results arrive as a BaseBean-wrapped BgBean list.
 */
public interface BackgroundModel2 extends IModel {
    Observable<BaseBean<List<BgBean>>> getBgimg();
}
