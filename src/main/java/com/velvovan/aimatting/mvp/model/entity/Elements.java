/*
 * One positioned image element: an image URL with int X and Y offsets and an int Width and Height
 * size, each int defaulting to 0 until set.
 */
package com.velvovan.aimatting.mvp.model.entity;

public class Elements {
    /**
     * Capitalized names keep the field spelling, and setters assign them without this because
     * their parameters are lowercase.
     */
    private int Height;
    private String ImageURL;
    private int Width;
    private int X;
    private int Y;

    public int getHeight() {
        return Height;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public int getWidth() {
        return Width;
    }

    public int getX() {
        return X;
    }

    public int getY() {
        return Y;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public void setX(int x) {
        X = x;
    }

    public void setY(int y) {
        Y = y;
    }
}
