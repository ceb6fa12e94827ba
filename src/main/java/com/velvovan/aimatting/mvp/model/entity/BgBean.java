/*
 * Background entry holding an id, an image URL, a title and two flags for download and box state,
 * each exposed through getters and setters.
 */
package com.velvovan.aimatting.mvp.model.entity;

public class BgBean {

    /**
     * Capitalized field, read by isDownload and written by setDownload.
     */
    private boolean Download;
    private boolean isbox;
    private int id;
    private String imgurl;
    private String title;

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDownload() {
        return Download;
    }

    /**
     * The getter carries the is prefix twice because the field itself is named isbox.
     */
    public boolean isIsbox() {
        return isbox;
    }

    public void setDownload(boolean download) {
        Download = download;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIsbox(boolean isbox) {
        this.isbox = isbox;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
