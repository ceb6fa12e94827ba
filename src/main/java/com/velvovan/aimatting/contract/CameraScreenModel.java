package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the camera screen; it has no calls of its own.
 */
public interface CameraScreenModel extends IModel {

}
