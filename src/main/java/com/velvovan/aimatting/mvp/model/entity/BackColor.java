/*
 * Callback contract that receives a single int color through setColor.
 */
package com.velvovan.aimatting.mvp.model.entity;

public interface BackColor {
    public void setColor(int color);
}
