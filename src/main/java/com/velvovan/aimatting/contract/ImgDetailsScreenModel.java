package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the image details screen; it has no calls of its own.
 */
public interface ImgDetailsScreenModel extends IModel {

}
