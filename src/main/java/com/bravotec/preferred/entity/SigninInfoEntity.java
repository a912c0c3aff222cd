/*
 * Describes sign-in state: a gold count and approximate amount, signed-in days, an award, a
 * consecutive-days date and gold, the current date, a list of red-packet entries and three single
 * red-packet slots. SigninRedPacketEntity and DataSynEvent reuse the nested RedPacket and
 * RedPacketList types, so changing their fields changes those classes too. Every figure, including
 * dates and amounts, is a String.
 */
package com.bravotec.preferred.entity;

import java.util.List;

public class SigninInfoEntity {
    private String goldNumber;
    private String aboutAmount;
    /**
     * Signed-in days are kept as text, so parse the value before comparing it with a day count.
     */
    private String yetSignInDay;
    private String awardGold;
    private String continuityDate;
    private String continuityGold;
    /**
     * Each list entry carries its own amount and show status, while the three RedPacket fields
     * below hold only an amount and a status.
     */
    private List<RedPacketList> redPacketList;
    private RedPacket nowRedPacketInfo;//当日最新
    private RedPacket oneRedPacketInfo;//第一个起
    private RedPacket twoRedPacketInfo;//第二个起
    private String nowDate;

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

    public String getAwardGold() {
        return awardGold;
    }

    public void setAwardGold(String awardGold) {
        this.awardGold = awardGold;
    }

    public String getYetSignInDay() {
        return yetSignInDay;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public void setYetSignInDay(String yetSignInDay) {
        this.yetSignInDay = yetSignInDay;
    }

    public String getContinuityDate() {
        return continuityDate;
    }

    public void setContinuityDate(String continuityDate) {
        this.continuityDate = continuityDate;
    }

    public String getContinuityGold() {
        return continuityGold;
    }

    public void setContinuityGold(String continuityGold) {
        this.continuityGold = continuityGold;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until setRedPacketList runs.
     */
    public List<RedPacketList> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<RedPacketList> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public RedPacket getNowRedPacketInfo() {
        return nowRedPacketInfo;
    }

    public void setNowRedPacketInfo(RedPacket nowRedPacketInfo) {
        this.nowRedPacketInfo = nowRedPacketInfo;
    }

    public RedPacket getOneRedPacketInfo() {
        return oneRedPacketInfo;
    }

    public void setOneRedPacketInfo(RedPacket oneRedPacketInfo) {
        this.oneRedPacketInfo = oneRedPacketInfo;
    }

    public RedPacket getTwoRedPacketInfo() {
        return twoRedPacketInfo;
    }

    public void setTwoRedPacketInfo(RedPacket twoRedPacketInfo) {
        this.twoRedPacketInfo = twoRedPacketInfo;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * SigninInfoEntity and is built as outer.new RedPacket().
     */
    public class RedPacket {
        private String amount;
        private String status;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Also non-static; SigninRedPacketEntity and DataSynEvent share this type, so their lists hold
     * instances that are each bound to some SigninInfoEntity.
     */
    public class RedPacketList {
        private String amount;
        private String showStatus;
        private String redPacketSign;//红包标志


        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(String showStatus) {
            this.showStatus = showStatus;
        }

        public String getRedPacketSign() {
            return redPacketSign;
        }

        public void setRedPacketSign(String redPacketSign) {
            this.redPacketSign = redPacketSign;
        }
    }
}
