/*
 * Holds one rebate row as six strings with plain accessors.
 */
package com.bravotec.preferred.entity;

/**
 * Rebate row. orderTime is epoch milliseconds; rebateStatus "1" pending, "2" credited, else expired.
 */
public class RebateEntity {
    private String orderNumber;
    /**
     * Only "1" and "2" have their own cases, so null or any other code such as "3" falls to
     * expired; compare with equals, since == on strings checks identity.
     */
    private String rebateStatus;
    private String iconUrl;
    private String name;
    /**
     * Parse with Long.parseLong; e.g. "1000" is one second after the epoch.
     */
    private String orderTime;
    /**
     * Text; parse before summing, since "1.5" + "2" as strings yields "1.52".
     */
    private String rebateAmount;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getRebateStatus() {
        return rebateStatus;
    }

    public void setRebateStatus(String rebateStatus) {
        this.rebateStatus = rebateStatus;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }
}
