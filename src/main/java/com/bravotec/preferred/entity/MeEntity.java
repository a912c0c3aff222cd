/*
 * Collects a user's phone, head-portrait value and five balance figures in one object with plain
 * getters and setters. It shares userBalance, backlog, sumGold and sumIncome with BalanceEntity,
 * but adds phone, headPortrait and playGameBalance and lacks the withdrawal, status and account
 * fields. Every value is a String and null until set.
 */
package com.bravotec.preferred.entity;

public class MeEntity {
    private String phone;
    private String headPortrait;
    private String userBalance;
    private String backlog;
    private String sumGold;
    private String sumIncome;
    private String playGameBalance;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getBacklog() {
        return backlog;
    }

    public void setBacklog(String backlog) {
        this.backlog = backlog;
    }

    public String getSumGold() {
        return sumGold;
    }

    public void setSumGold(String sumGold) {
        this.sumGold = sumGold;
    }

    public String getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome;
    }

    public String getPlayGameBalance() {
        return playGameBalance;
    }

    public void setPlayGameBalance(String playGameBalance) {
        this.playGameBalance = playGameBalance;
    }
}
