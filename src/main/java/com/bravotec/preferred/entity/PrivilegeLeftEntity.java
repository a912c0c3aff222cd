package com.bravotec.preferred.entity;

/**
 * Left-hand privilege class name.
 */
public class PrivilegeLeftEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
