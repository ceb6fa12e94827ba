/*
 * Model contract whose parameterless GetProfilePicture emits a PhotoListResp as an RxJava
 * Observable.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

public interface PhotoListModel extends IModel {
    Observable<PhotoListResp> GetProfilePicture();
}
