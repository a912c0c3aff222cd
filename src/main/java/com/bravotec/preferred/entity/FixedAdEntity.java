/*
 * Holds one fixed advert as three strings, the image address, the target address and the name,
 * with plain accessors.
 */
package com.bravotec.preferred.entity;

/**
 * Fixed advert: image, target URL and name.
 */
public class FixedAdEntity {
    private String imageUrl;
    /**
     * Kept exactly as received; this class does not parse or validate it.
     */
    private String skipUrl;
    private String name;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
