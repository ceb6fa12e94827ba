/*
 * Record read through BaseBean.getList. It holds an id, a mark, a day count, a double price, an
 * app name, a remark, an int iosID, a box flag and a discount string, all plain fields with
 * getters and setters.
 */
package com.velvovan.aimatting.mvp.model.entity;

public class VipBean {
    private int Id;
    private String mark;
    private int day;
    /**
     * Stored as a double, so a value such as 0.1 is held only as a binary approximation.
     */
    private double price;

    private String AppName;
    private String remark;
    private int iosID;
    private boolean isBox;
    /**
     * The discount is kept as a string, unlike the numeric price, and nothing here parses it.
     */
    private String discount;


    public String getAppName() {
        return AppName;
    }

    public int getDay() {
        return day;
    }

    public String getDiscount() {
        return discount;
    }

    public int getId() {
        return Id;
    }

    public int getIosID() {
        return iosID;
    }

    public String getMark() {
        return mark;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * isBox and setBox read and write the isBox field.
     */
    public boolean isBox() {
        return isBox;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setBox(boolean box) {
        isBox = box;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIosID(int iosID) {
        this.iosID = iosID;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
