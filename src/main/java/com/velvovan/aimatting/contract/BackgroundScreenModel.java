package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the background colour tab; it has no calls of its own.
 */
public interface BackgroundScreenModel extends IModel {

}
