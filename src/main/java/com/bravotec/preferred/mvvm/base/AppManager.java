/*
 * Keeps a static stack of the live activities so they can be finished as a group. BaseApplication
 * adds each activity when it is created and removes it when it is destroyed. finishAllActivity and
 * finishNoActivity loop over a copy, so removals made during the loop do not disturb the
 * iteration.
 */
package com.bravotec.preferred.mvvm.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the live activities, fed by BaseApplication's lifecycle callbacks.
 */
public class AppManager {
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
            // The stack is created together with the instance, so every method reaches a non-null
            // stack through getAppManager.
            activityStack = new Stack<>();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // finish() only asks for destruction, so the stack is emptied here instead of waiting for
        // each onActivityDestroyed.
        activityStack.clear();
    }

    /**
     * Finishes every activity except those of class cls.
     */
    public void finishNoActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // This is an exact class match, so a subclass of cls is finished too.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
