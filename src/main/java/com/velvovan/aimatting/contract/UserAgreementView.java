package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the user agreement screen; it adds nothing to IView.
 */
public interface UserAgreementView extends IView {

}
