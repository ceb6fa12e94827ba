package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the add-text screen; it has no calls of its own.
 */
public interface AddTextScreenModel extends IModel {

}
