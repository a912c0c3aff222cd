package com.bravotec.preferred.mvvm.utils;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The application context (set by BaseApplication through init) and the current activity.
 */
public final class Utils {
    private static Context context;
    private static WeakReference<Activity> mainActivity = new WeakReference<>(null);

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The activity resumed last that is not destroyed (null before any), kept up to date by
     * BaseApplication's activity callbacks.
     */
    public static Context getMainContext() {
        return mainActivity.get();
    }

    public static void setMainContext(Activity activity) {
        mainActivity = new WeakReference<>(activity);
    }
}
