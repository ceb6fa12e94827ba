/*
 * Implements a_2 over Integer, returning the stored int id, boxed, as the banner path.
 */
package com.velvovan.aimatting.mvp.model.entity;

import com.pelvivel.banner.a.a_2;

public class BannerBean implements a_2<Integer> {

    private int id;

    public BannerBean(int id) {
        this.id = id;
    }

    @Override
    public Integer getBannerPath() {
        return id;
    }

    @Override
    public String getIndicatorText() {
        // Always null, so no indicator text is supplied.
        return null;
    }

}
