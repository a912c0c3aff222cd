/*
 * Wraps one banner page for the library's BannerEntry interface, keeping a URL or a drawable id in
 * one Object field.
 */
package com.bravotec.preferred.entity;

import com.geek.banner.loader.BannerEntry;

/**
 * Banner page: an image URL or a drawable id, and the indicator text.
 */
public class BannerItem implements BannerEntry<Object> {
    /**
     * Holds a String or a boxed Integer, so readers of getBannerPath check its type first.
     */
    private Object bannerPath;
    private String indicatorText;

    public BannerItem(String bannerPath, String indicatorText) {
        this.bannerPath = bannerPath;
        this.indicatorText = indicatorText;
    }

    public BannerItem(int bannerPath, String indicatorText) {
        this.bannerPath = bannerPath;
        this.indicatorText = indicatorText;
    }

    @Override
    public Object getBannerPath() {
        return bannerPath;
    }

    public String getIndicatorText() {
        return indicatorText;
    }
}
