package com.bravotec.preferred.entity;

/**
 * Fixed menu entry of the me page: a name and a drawable id.
 */
public class MeMenuEntity {
    private String name;
    private int dr;

    public MeMenuEntity(String name, int dr) {
        this.name = name;
        this.dr = dr;
    }

    public String getName() {
        return name;
    }

    public int getDr() {
        return dr;
    }
}
