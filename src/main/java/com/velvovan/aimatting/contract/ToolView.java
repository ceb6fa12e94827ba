package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IView;

/**
 * Adds nothing beyond IView; any IView implementation satisfies it.
 */
public interface ToolView extends IView {

}
