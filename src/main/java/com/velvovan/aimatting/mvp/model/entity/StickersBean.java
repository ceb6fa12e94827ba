/*
 * Sticker record holding an id, a sticker type id and name, an image string, an int state and two
 * flags, box and load. Each is set through a setter and defaults to 0, false or null.
 */
package com.velvovan.aimatting.mvp.model.entity;

public class StickersBean {

    /**
     * Capitalized fields keep their names, and setters assign them without this because their
     * parameters are lowercase.
     */
    private int Id;
    private int StickTypeId;
    private String StickersTypeName;
    private String StickImg;
    private boolean isbox;
    private int state;
    private boolean load;

    public int getId() {
        return Id;
    }

    public int getState() {
        return state;
    }

    public String getStickImg() {
        return StickImg;
    }

    public int getStickTypeId() {
        return StickTypeId;
    }

    public String getStickersTypeName() {
        return StickersTypeName;
    }

    /**
     * Named isIsbox because the field is already called isbox.
     */
    public boolean isIsbox() {
        return isbox;
    }

    public boolean isLoad() {
        return load;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsbox(boolean isbox) {
        this.isbox = isbox;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStickImg(String stickImg) {
        StickImg = stickImg;
    }

    public void setStickTypeId(int stickTypeId) {
        StickTypeId = stickTypeId;
    }

    public void setStickersTypeName(String stickersTypeName) {
        StickersTypeName = stickersTypeName;
    }
}
