// Stand-in for the Kongzue dialog library: global dialog settings (the style is kept, every style looks the same here).
package com.kongzue.dialog.util;

public class DialogSettings {

    public static STYLE style;

    public enum STYLE {
        STYLE_IOS
    }
}
