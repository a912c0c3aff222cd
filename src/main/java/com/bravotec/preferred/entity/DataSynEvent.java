/*
 * Bundles a message with a list of SigninInfoEntity.RedPacketList entries; the getter returns the
 * stored list itself, so edits by the receiver change this object's list.
 */
package com.bravotec.preferred.entity;

import java.util.List;

public class DataSynEvent {
    private List<SigninInfoEntity.RedPacketList> redPacketList;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SigninInfoEntity.RedPacketList> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<SigninInfoEntity.RedPacketList> redPacketList) {
        this.redPacketList = redPacketList;
    }
}
