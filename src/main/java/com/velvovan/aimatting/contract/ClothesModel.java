package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.Clothes;

import io.reactivex.Observable;

/**
 * Fetches the formal-wear clothes of one type.
 */
public interface ClothesModel extends IModel {
    Observable<Clothes> getClothes(int type);
}
