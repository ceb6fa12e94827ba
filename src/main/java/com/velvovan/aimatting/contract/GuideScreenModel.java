package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the launch screen; it has no calls of its own.
 */
public interface GuideScreenModel extends IModel {

}
