package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the reward video; it has no calls of its own.
 */
public interface RewardVideoScreenModel extends IModel {

}
