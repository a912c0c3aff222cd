package com.bravotec.preferred.entity;

import java.util.List;

/**
 * Left-hand privilege class name, and the goods of its section.
 */
public class PrivilegeLeftEntity {
    private String name;
    private List<WelfareEntity.EquityGoodsInfoList> equityGoodsInfoList;

    public List<WelfareEntity.EquityGoodsInfoList> getEquityGoodsInfoList() {
        return equityGoodsInfoList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
