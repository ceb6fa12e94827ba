package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.Clothes;

import io.reactivex.Observable;

/**
 * Repalce takes an int Id, not a String like the other models.
 */
public interface ClothesModel extends IModel {
    Observable<Clothes> Repalce(int Id);
}
