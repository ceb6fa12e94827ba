package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the user agreement screen; it has no calls of its own.
 */
public interface UserAgreementScreenModel extends IModel {

}
