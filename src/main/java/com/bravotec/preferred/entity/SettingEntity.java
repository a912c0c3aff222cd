package com.bravotec.preferred.entity;

/**
 * Setting row: a name and the URL it opens.
 */
public class SettingEntity {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
