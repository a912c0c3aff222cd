/*
 * Groups a user's balance figures (balance, backlog, gold and income totals, withdrawals), a
 * status text and nested account details into one object. Every amount is a String, so arithmetic
 * needs parsing first, and a missing value is null rather than zero.
 */
package com.bravotec.preferred.entity;

public class BalanceEntity {
    private String userBalance;
    private String backlog;
    private String sumGold;
    private String sumIncome;
    private String sumWithdraw;
    private String status;
    private WxAccountInfo wxAccountInfo;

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

    public String getSumWithdraw() {
        return sumWithdraw;
    }

    public void setSumWithdraw(String sumWithdraw) {
        this.sumWithdraw = sumWithdraw;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this entity.
     */
    public WxAccountInfo getWxAccountInfo() {
        return wxAccountInfo;
    }

    public void setWxAccountInfo(WxAccountInfo wxAccountInfo) {
        this.wxAccountInfo = wxAccountInfo;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing BalanceEntity and is built as
     * outer.new WxAccountInfo(); it holds an open id, a nickname and a head-image URL.
     */
    public class WxAccountInfo {
        private String openid;
        private String nickname;
        private String headimgurl;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
