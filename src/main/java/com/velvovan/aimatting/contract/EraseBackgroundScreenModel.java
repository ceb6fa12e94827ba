package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the erase tab; it has no calls of its own.
 */
public interface EraseBackgroundScreenModel extends IModel {

}
