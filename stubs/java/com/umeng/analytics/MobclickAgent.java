// Stand-in for the Umeng analytics SDK: events and page mode are accepted as no-ops
// (no analytics are collected).
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
