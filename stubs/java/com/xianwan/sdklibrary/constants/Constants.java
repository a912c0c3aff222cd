// Stand-in for the Xianwan ad-wall SDK: permission lists and the home title text size (sp).
package com.xianwan.sdklibrary.constants;

import android.Manifest;

public class Constants {

    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static final float XW_HOME_TITLE_SIZE = 18f;
}
