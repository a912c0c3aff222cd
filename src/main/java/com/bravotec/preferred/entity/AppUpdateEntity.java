/*
 * Carries an app update reply as three strings, the forced flag, the text to show and the download
 * address, each with a plain getter and setter.
 */
package com.bravotec.preferred.entity;

/**
 * App update info. forceUpdate "1" means the update is forced.
 */
public class AppUpdateEntity {
    /**
     * Text, so test with "1".equals(forceUpdate), which is false for null.
     */
    private String forceUpdate;
    private String updateInfo;
    private String downloadUrl;

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
