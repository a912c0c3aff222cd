// Stand-in for the Kongzue dialog library: menu item callback with the item text and index.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
