/*
 * Pairs a URL with a list of WelfareEntity items; the getter hands back the stored list itself,
 * which is null until set.
 */
package com.bravotec.preferred.entity;

import java.util.List;

public class WelfareDataEntity {

    private String url;
    private List<WelfareEntity> welfareClassify;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<WelfareEntity> getWelfareClassify() {
        return welfareClassify;
    }

    public void setWelfareClassify(List<WelfareEntity> welfareClassify) {
        this.welfareClassify = welfareClassify;
    }
}
