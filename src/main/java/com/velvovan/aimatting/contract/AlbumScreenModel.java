package com.velvovan.aimatting.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the album screen; it has no calls of its own.
 */
public interface AlbumScreenModel extends IModel {

}
