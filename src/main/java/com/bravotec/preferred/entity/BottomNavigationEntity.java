package com.bravotec.preferred.entity;

/**
 * Bottom tab entry; type 1 首页, 2 签到赚, 3 玩赚, 4 福利, 5 我的.
 */
public class BottomNavigationEntity {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
