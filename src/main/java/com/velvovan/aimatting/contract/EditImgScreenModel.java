package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the ID photo editing screen; it has no calls of its own.
 */
public interface EditImgScreenModel extends IModel {

}
