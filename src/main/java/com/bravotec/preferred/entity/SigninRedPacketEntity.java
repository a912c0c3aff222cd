/*
 * Carries the red-packet part of sign-in data plus a time string: the same list and three
 * RedPacket slots as SigninInfoEntity, without its gold, award and continuity fields. It reuses
 * SigninInfoEntity's nested types, so values can move between the two classes without conversion.
 */
package com.bravotec.preferred.entity;

import java.util.List;

public class SigninRedPacketEntity {
    /**
     * Kept as a String, so any time arithmetic needs parsing first.
     */
    private String time;
    private List<SigninInfoEntity.RedPacketList> redPacketList;
    private SigninInfoEntity.RedPacket nowRedPacketInfo;//当日最新
    private SigninInfoEntity.RedPacket oneRedPacketInfo;//第一个起
    private SigninInfoEntity.RedPacket twoRedPacketInfo;//第二个起

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored list reference, so callers that edit it edit this entity's list.
     */
    public List<SigninInfoEntity.RedPacketList> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<SigninInfoEntity.RedPacketList> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public SigninInfoEntity.RedPacket getNowRedPacketInfo() {
        return nowRedPacketInfo;
    }

    public void setNowRedPacketInfo(SigninInfoEntity.RedPacket nowRedPacketInfo) {
        this.nowRedPacketInfo = nowRedPacketInfo;
    }

    public SigninInfoEntity.RedPacket getOneRedPacketInfo() {
        return oneRedPacketInfo;
    }

    public void setOneRedPacketInfo(SigninInfoEntity.RedPacket oneRedPacketInfo) {
        this.oneRedPacketInfo = oneRedPacketInfo;
    }

    public SigninInfoEntity.RedPacket getTwoRedPacketInfo() {
        return twoRedPacketInfo;
    }

    public void setTwoRedPacketInfo(SigninInfoEntity.RedPacket twoRedPacketInfo) {
        this.twoRedPacketInfo = twoRedPacketInfo;
    }

}
