/*
 * Carries one goods item as nineteen string fields, each with a getter. Nothing here converts or
 * checks values: numbers, times and addresses stay the text that was received, so callers parse
 * them wherever they need arithmetic or ordering, and guard against fields that were never set.
 */
package com.bravotec.preferred.entity;

/**
 * Goods as received. Prices, rebates and counts are strings; parse them before arithmetic.
 */
public class GoodsEntity {
    /**
     * All fields start null; Double.parseDouble(null) throws NullPointerException, while
     * Integer.parseInt(null) and Integer.parseInt("") throw NumberFormatException, so guard before
     * parsing.
     */
    private String tao_id;
    /**
     * tao_title and title are independent; setting one leaves the other unchanged.
     */
    private String tao_title;
    private String title;
    private String pict_url;
    /**
     * Numeric text must be parsed before ordering: "900".compareTo("1200") is positive, yet 900 <
     * 1200 once both go through Integer.parseInt.
     */
    private String quanhou_jiage;
    private String size;
    private String coupon_info_money;
    private String tkfee3;
    private String item_url;
    private String volume;
    /**
     * Start and end are stored apart; this class never compares them or parses their format.
     */
    private String coupon_start_time;
    private String coupon_end_time;
    private String shop_title;
    private String shopIcon;
    /**
     * Three separate fields rather than an array, each read through its own getter.
     */
    private String score1;
    private String score2;
    private String score3;
    private String pcDescContent;
    /**
     * One string, not a list; any splitting into separate images happens outside this class.
     */
    private String small_images;

    /**
     * Getters return the stored reference; String is immutable, so a caller cannot change the
     * field through it.
     */
    public String getTao_id() {
        return tao_id;
    }

    public void setTao_id(String tao_id) {
        this.tao_id = tao_id;
    }

    public String getTao_title() {
        return tao_title;
    }

    public void setTao_title(String tao_title) {
        this.tao_title = tao_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public String getQuanhou_jiage() {
        return quanhou_jiage;
    }

    public void setQuanhou_jiage(String quanhou_jiage) {
        this.quanhou_jiage = quanhou_jiage;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCoupon_info_money() {
        return coupon_info_money;
    }

    public void setCoupon_info_money(String coupon_info_money) {
        this.coupon_info_money = coupon_info_money;
    }

    public String getTkfee3() {
        return tkfee3;
    }

    public void setTkfee3(String tkfee3) {
        this.tkfee3 = tkfee3;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public String getScore1() {
        return score1;
    }

    public void setScore1(String score1) {
        this.score1 = score1;
    }

    public String getScore2() {
        return score2;
    }

    public void setScore2(String score2) {
        this.score2 = score2;
    }

    public String getScore3() {
        return score3;
    }

    public String getPcDescContent() {
        return pcDescContent;
    }

    public void setPcDescContent(String pcDescContent) {
        this.pcDescContent = pcDescContent;
    }

    public String getSmall_images() {
        return small_images;
    }

    public void setSmall_images(String small_images) {
        this.small_images = small_images;
    }
}
