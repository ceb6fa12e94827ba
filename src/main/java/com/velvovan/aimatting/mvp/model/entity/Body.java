/*
 * Pairs a Data object with a request id string, and both stay null until set.
 */
package com.velvovan.aimatting.mvp.model.entity;

public class Body {
    /**
     * The field shares its name with its type Data.
     */
    private Data Data;
    private String RequestId;

    public Data getData() {
        return Data;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setData(Data data) {
        Data = data;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }
}
