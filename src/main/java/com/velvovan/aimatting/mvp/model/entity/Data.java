/*
 * Holds a list of Elements, which stays null until setElements is called.
 */
package com.velvovan.aimatting.mvp.model.entity;

import java.util.List;

public class Data {
    private List<Elements> Elements;

    public List<Elements> getElements() {
        return Elements;
    }

    public void setElements(List<Elements> elements) {
        Elements = elements;
    }
}
