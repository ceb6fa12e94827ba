/*
 * Pairs an int icon reference with a title. Both are set in the constructor and can be changed
 * through setters.
 */
package com.velvovan.aimatting.mvp.model.entity;

public class ColorBean {

    /**
     * Stored as passed in, with no check on its value.
     */
    private int icon_img;
    private String title;

    public ColorBean(int icon_img, String title) {
        this.icon_img = icon_img;
        this.title = title;
    }

    public int getIcon_img() {
        return icon_img;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon_img(int icon_img) {
        this.icon_img = icon_img;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
