/*
 * Carries five text fields with plain getters and setters: a minimum commission rate, a coupon
 * click URL, an item URL, a short URL and a value named tkl. The rate is kept as a String, so
 * callers must parse it before any arithmetic, and every field is null until set.
 */
package com.bravotec.preferred.entity;

public class AliBuyInfoEntity {
    private String min_commission_rate;
    private String coupon_click_url;
    private String item_url;
    private String tkl;
    private String shorturl;

    public String getMin_commission_rate() {
        return min_commission_rate;
    }

    public void setMin_commission_rate(String min_commission_rate) {
        this.min_commission_rate = min_commission_rate;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public String getShorturl() {
        return shorturl;
    }

    public void setShorturl(String shorturl) {
        this.shorturl = shorturl;
    }
}
