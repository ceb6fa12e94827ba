/*
 * Read-only response of getNum; both counts stay 0 when absent from the JSON.
 */
package com.velvovan.aimatting.mvp.model.entity;

/**
 * Uses left (num) and reward ads watched today (advertNum) of one account.
 */
public class VipNumBean {
    private int num;
    private int advertNum;

    public int getNum() {
        return num;
    }

    public int getAdvertNum() {
        return advertNum;
    }
}
