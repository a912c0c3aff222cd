/*
 * Sets up the application: it stores the application context in Utils, then registers activity
 * lifecycle callbacks that keep AppManager's stack and Utils' current activity up to date for the
 * whole process.
 */
package com.bravotec.preferred.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bravotec.preferred.mvvm.utils.Utils;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity exists, so code that reads Utils.getContext(), such as
        // SPUtils and ApiDisposableObserver, finds it set.
        Utils.init(this);
        // Every activity is tracked on the AppManager stack from creation to destruction, and the
        // one resumed last is the current activity that Utils.getMainContext() returns.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Utils.setMainContext(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
                // The current activity is cleared only if it is the one being destroyed. When A
                // opens B, B resumes before A is destroyed, so A's destruction must not erase B.
                if (Utils.getMainContext() == activity) {
                    Utils.setMainContext(null);
                }
            }
        });
    }
}
