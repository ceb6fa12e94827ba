/*
 * Generic serializable response envelope that holds a typed data payload next to code, msg and
 * status fields, several further string and int fields and a VipBean list. Each field is exposed
 * only through a plain getter and setter, and nothing checks or links the fields to one another.
 * An unset object field stays null and an unset int stays 0.
 */
package com.velvovan.aimatting.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class BaseBean<T> implements Serializable {

    private String code;
    private String msg;
    private int status;
    /**
     * The payload type is chosen by the caller through T, which is not bounded to Serializable, so
     * serializing this object fails with NotSerializableException when data holds a value that is
     * not Serializable.
     */
    private T data;
    private String body;
    /**
     * The name is capitalized as it stands, so setHeaders assigns it without this.
     */
    private String Headers;
    private String prepay_id;
    private int num;
    /**
     * Capitalized like Headers, so setCreateState assigns it without this.
     */
    private String CreateState;
    private String zt;


    private int isExist;
    /**
     * Null until setList is called, and getList returns this same list reference.
     */
    private List<VipBean> list;

    public String getBody() {
        return body;
    }

    public String getCode() {
        return code;
    }

    public String getCreateState() {
        return CreateState;
    }

    public T getData() {
        return data;
    }

    public String getHeaders() {
        return Headers;
    }

    public int getIsExist() {
        return isExist;
    }

    public List<VipBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getNum() {
        return num;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public int getStatus() {
        return status;
    }

    public String getZt() {
        return zt;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateState(String createState) {
        CreateState = createState;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHeaders(String headers) {
        Headers = headers;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void setList(List<VipBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }
}
