/*
 * Holds a list of ImgBean elements, each an image URL with an X and Y position and a Width and
 * Height size.
 */
package com.velvovan.aimatting.mvp.model.entity;

import java.util.List;

public class JsonImg {

    /**
     * Null until setElements runs, and getElements returns the stored list itself, so changes a
     * caller makes to it show here.
     */
    private List<ImgBean> Elements;

    public List<ImgBean> getElements() {
        return Elements;
    }

    public void setElements(List<ImgBean> elements) {
        Elements = elements;
    }

    /**
     * Non-static inner class, so creating an ImgBean needs an enclosing JsonImg instance, as in
     * new JsonImg().new ImgBean(). Its fields match those of the top-level Elements class.
     */
    public class ImgBean {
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
}
