package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Marker model with no calls of its own beyond IModel.
 */
public interface SettingsModel extends IModel {

}
