/*
 * Text color choice made of an int color and a selected flag, which default to 0 and false until
 * set.
 */
package com.velvovan.aimatting.mvp.model.entity;

public class TextColorBean {
    private boolean isSelect;

    private int color;

    public int getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
