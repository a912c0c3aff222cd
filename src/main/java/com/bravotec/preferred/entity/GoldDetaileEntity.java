/*
 * Holds four gold figures: a gold count, an approximate amount, today's gold and total gold. All
 * are Strings, so callers parse them before comparing or adding, and each stays null until its
 * setter runs.
 */
package com.bravotec.preferred.entity;

public class GoldDetaileEntity {
    private String goldNumber;
    private String aboutAmount;
    private String todayGold;
    private String totalGold;

    public String getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(String goldNumber) {
        this.goldNumber = goldNumber;
    }

    public String getAboutAmount() {
        return aboutAmount;
    }

    public void setAboutAmount(String aboutAmount) {
        this.aboutAmount = aboutAmount;
    }

    public String getTodayGold() {
        return todayGold;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public String getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(String totalGold) {
        this.totalGold = totalGold;
    }

}
