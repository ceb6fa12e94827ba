package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IView;

/**
 * 一个空View
 */
public interface PlainView extends IView {

}
