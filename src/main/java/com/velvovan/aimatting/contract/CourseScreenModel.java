package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the course tab; it has no calls of its own.
 */
public interface CourseScreenModel extends IModel {

}
