package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the video screen; it has no calls of its own.
 */
public interface PlayVideoScreenModel extends IModel {

}
