package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the course tab; it adds nothing to IView.
 */
public interface CourseView extends IView {

}
