package com.bravotec.preferred.entity;

/**
 * Menu page entry: a drawable id, a title and a short text.
 */
public class MenuItem {
    private int path;
    private String title;
    private String cont;

    public MenuItem(int path, String title, String cont) {
        this.path = path;
        this.title = title;
        this.cont = cont;
    }

    public int getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getCont() {
        return cont;
    }
}
