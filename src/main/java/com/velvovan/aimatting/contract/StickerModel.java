/*
 * Model contract whose getStickers has the same signature as BackgroundStickerModel's and emits a
 * ListBean of StickersBean.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.ListBean;
import com.velvovan.aimatting.mvp.model.entity.StickersBean;

import io.reactivex.Observable;

public interface StickerModel extends IModel {
    Observable<ListBean<StickersBean>> getStickers();
}
