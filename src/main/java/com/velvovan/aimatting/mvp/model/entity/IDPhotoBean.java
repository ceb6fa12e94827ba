/*
 * Holds one entry of the ID photo size list; it is read-only after parsing.
 */
package com.velvovan.aimatting.mvp.model.entity;

/**
 * One ID photo size: wide and high in the given unit (mm).
 */
public class IDPhotoBean {
    private String title;
    /**
     * An integer size in the unit held by unit, so fractional sizes cannot be expressed.
     */
    private int wide;
    private int high;
    private String unit;
    private String imgurl;

    public String getTitle() {
        return title;
    }

    public int getWide() {
        return wide;
    }

    public int getHigh() {
        return high;
    }

    public String getUnit() {
        return unit;
    }

    public String getImgurl() {
        return imgurl;
    }
}
