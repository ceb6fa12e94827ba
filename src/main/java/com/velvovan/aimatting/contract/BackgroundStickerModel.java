/*
 * Model contract for two parameterless fetches: getBgimg emits a BaseBean wrapping a List of
 * BgBean, and getStickers emits a ListBean of StickersBean, both as RxJava Observables.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.BgBean;
import com.velvovan.aimatting.mvp.model.entity.ListBean;
import com.velvovan.aimatting.mvp.model.entity.StickersBean;

import io.reactivex.Observable;

import java.util.List;

public interface BackgroundStickerModel extends IModel {
    Observable<BaseBean<List<BgBean>>> getBgimg();
    Observable<ListBean<StickersBean>> getStickers();
}
