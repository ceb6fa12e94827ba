package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the privacy policy screen; it has no calls of its own.
 */
public interface PrivacyPolicyScreenModel extends IModel {

}
