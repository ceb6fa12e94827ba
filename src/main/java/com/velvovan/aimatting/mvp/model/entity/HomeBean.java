/*
 * Carries one image URL from the GetType response; it has no setter.
 */
package com.velvovan.aimatting.mvp.model.entity;

public class HomeBean {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
