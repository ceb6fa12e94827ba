/*
 * Marker model contract that adds no methods to the framework's IModel.
 */
package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

public interface CommonModel extends IModel {

}
