/*
 * View contract exposing the host Activity and the gallery library's BannerViewPager.
 */
package com.velvovan.aimatting.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.lzj.gallery.library.views.BannerViewPager;

public interface BannerView extends IView {
    Activity getActivity();

    BannerViewPager getBannerViewPager();
}
