/*
 * Wraps a response whose items sit in a field named list, as getStickers returns.
 */
package com.velvovan.aimatting.mvp.model.entity;

import java.util.List;

public class ListBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
