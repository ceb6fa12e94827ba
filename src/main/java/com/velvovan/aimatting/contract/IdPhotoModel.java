/*
 * Model contract with one parameterless fetch, GetProfilePictureList, which emits a BaseBean
 * wrapping a List of IDPhotoBean.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.aimatting.mvp.model.entity.BaseBean;
import com.velvovan.aimatting.mvp.model.entity.IDPhotoBean;

import io.reactivex.Observable;

import java.util.List;

public interface IdPhotoModel extends IModel {
    Observable<BaseBean<List<IDPhotoBean>>> GetProfilePictureList();
}
