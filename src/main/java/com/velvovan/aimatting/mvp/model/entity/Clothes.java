/*
 * Maps the clothes response: a list of Data items, each with an image URL and a box flag, which is
 * the only field that can be changed after parsing.
 */
package com.velvovan.aimatting.mvp.model.entity;

import java.util.List;

public class Clothes {
    private List<Data> dataList;

    public List<Data> getDataList() {
        return dataList;
    }

    public static class Data {
        private String imgurl;
        private boolean isbox;

        public String getImgurl() {
            return imgurl;
        }

        public boolean isIsbox() {
            return isbox;
        }

        public void setIsbox(boolean isbox) {
            this.isbox = isbox;
        }
    }
}
