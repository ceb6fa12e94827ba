package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the erase tab; it adds nothing to IView.
 */
public interface EraseBackgroundView extends IView {

}
