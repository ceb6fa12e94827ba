package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the privacy policy screen; it adds nothing to IView.
 */
public interface PrivacyPolicyView extends IView {

}
