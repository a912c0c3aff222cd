/*
 * Holds one row from either of two gold lists as five strings, so the same type can represent both
 * lists through plain accessors.
 */
package com.bravotec.preferred.entity;

/**
 * Gold detail row or gold exchange row; only the fields of its kind are set.
 */
public class GoldDetaileListEntity {
    /**
     * Fields of the other kind stay null, so check a field for null before parsing or showing it;
     * e.g. Integer.parseInt(null) throws NumberFormatException.
     */
    private String name;
    private String goldNumber;
    private String conversionAmount;
    private String conversionGold;
    /**
     * No format for this time string is set here; it is stored and returned unchanged.
     */
    private String createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(String goldNumber) {
        this.goldNumber = goldNumber;
    }

    public String getConversionAmount() {
        return conversionAmount;
    }

    public void setConversionAmount(String conversionAmount) {
        this.conversionAmount = conversionAmount;
    }

    public String getConversionGold() {
        return conversionGold;
    }

    public void setConversionGold(String conversionGold) {
        this.conversionGold = conversionGold;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
