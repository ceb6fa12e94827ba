/*
 * Top-level wrapper holding one Body of this package, which is null until set.
 */
package com.velvovan.aimatting.mvp.model.entity;

public class JsonRootBean {

    private Body Body;

    public Body getBody() {
        return Body;
    }

    public void setBody(Body body) {
        Body = body;
    }

}
