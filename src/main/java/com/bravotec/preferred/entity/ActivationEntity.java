/*
 * Holds two text values, a URL and a recharge-member string, with plain getters and setters; both
 * are null until set.
 */
package com.bravotec.preferred.entity;

public class ActivationEntity {
    private String url;
    private String rechargeMember;

    public String getRechargeMember() {
        return rechargeMember;
    }

    public void setRechargeMember(String rechargeMember) {
        this.rechargeMember = rechargeMember;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
