/*
 * Serializable list response made of a code string, an error message and a list of inner Data
 * records. Each record describes one photo entry by type id, title, size text, pixel text, id and
 * a box flag. Only getters and setters act on this state.
 */
package com.velvovan.aimatting.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PhotoListResp implements Serializable {

    private String code;
    private String erromsg;
    /**
     * Data here is the inner PhotoListResp.Data, not the top-level Data class of this package.
     */
    private List<Data> data;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getErromsg() {
        return erromsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }


    /**
     * Non-static inner class, so each instance needs an enclosing PhotoListResp. Serializing an
     * instance also writes that enclosing object, which must itself be serializable, as it is
     * here.
     */
    public class Data implements Serializable {

        private int typeid;
        private String title;
        private String size;
        private String pixel;
        private int id;
        private boolean isBox;


        public int getId() {
            return id;
        }

        public String getPixel() {
            return pixel;
        }

        public String getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public int getTypeid() {
            return typeid;
        }

        public boolean isBox() {
            return isBox;
        }

        public void setBox(boolean box) {
            isBox = box;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPixel(String pixel) {
            this.pixel = pixel;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }
    }
}
