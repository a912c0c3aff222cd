package com.bravotec.preferred.entity;

import java.util.List;

/**
 * One page of a list. datas stays null until set.
 */
public class BaseListEntity<T> {
    private List<T> datas;
    private String url;

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
