/*
 * Presenters subscribe to getBgimg; each emission wraps the list of BgBean in a BaseBean envelope.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.BgBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Fetches the list of background images.
 */
public interface BackgroundImageModel extends IModel {
    Observable<BaseBean<List<BgBean>>> getBgimg();
}
