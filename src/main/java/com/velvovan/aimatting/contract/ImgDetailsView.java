package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the image details screen; it adds nothing to IView.
 */
public interface ImgDetailsView extends IView {

}
