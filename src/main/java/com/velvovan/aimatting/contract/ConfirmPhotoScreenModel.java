package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the confirm photo screen; it has no calls of its own.
 */
public interface ConfirmPhotoScreenModel extends IModel {

}
