/*
 * Pairs a URL with an authorization status; the status is a String, so callers compare it as text,
 * not as a number.
 */
package com.bravotec.preferred.entity;

public class ChannerlAuthUrklEntity {

    private String url;
    private String authStatus;

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
