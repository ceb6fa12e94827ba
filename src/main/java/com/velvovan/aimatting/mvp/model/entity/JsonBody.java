/*
 * Response body carrying a list of JsonImg entries and a request id.
 */
package com.velvovan.aimatting.mvp.model.entity;

import java.util.List;

public class JsonBody {

    /**
     * The field named Data holds JsonImg items, not the Data type of this package.
     */
    private List<JsonImg> Data;
    private String RequestId;


    public List<JsonImg> getData() {
        return Data;
    }

    public String getRequestId() {
        return RequestId;
    }


    public void setData(List<JsonImg> data) {
        Data = data;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }
}
