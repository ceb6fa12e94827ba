package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Declares nothing; only the IModel contract applies to implementers.
 */
public interface FeedbackModel extends IModel {

}
