/*
 * Serializable photo size setting built with all four values at once: a mode flag, a width, a
 * height and a starting mode int, each replaceable later by a setter.
 */
package com.velvovan.aimatting.mvp.model.entity;

import java.io.Serializable;

public class PictureBean implements Serializable {
    /**
     * method : 是否设置照片尺寸   true 按像素   false 按寸
     * width : 像素或寸的宽度
     * height : 像素或寸的高度
     * dip : 刚开始选择的模式
     */

    private boolean method;
    /**
     * With method false, a width of 1 and a height of 2 are read as 寸 sizes rather than pixels,
     * and no conversion happens in this class.
     */
    private int width;
    private int height;
    private int dip;

    public PictureBean(boolean method, int width, int height, int dip) {
        this.method = method;
        this.width = width;
        this.height = height;
        // The constructor checks nothing, so zero or negative sizes are stored as given.
        this.dip = dip;

    }


    public int getDip() {
        return dip;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isMethod() {
        return method;
    }

    public void setDip(int dip) {
        this.dip = dip;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMethod(boolean method) {
        this.method = method;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
