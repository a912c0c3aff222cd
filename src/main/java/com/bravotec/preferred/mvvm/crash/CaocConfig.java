/*
 * Holds the crash screen settings, built with Builder. create starts from a fresh config with the
 * defaults below, each setter changes that config and returns the builder for chaining, and apply
 * makes it the static current config.
 */
package com.bravotec.preferred.mvvm.crash;

import android.app.Activity;

import androidx.annotation.DrawableRes;

/**
 * Settings of the crash screen. apply() only stores them; no crash handler is installed.
 */
public class CaocConfig {
    /**
     * Starts as a default config, so current is non-null before any apply.
     */
    private static CaocConfig current = new CaocConfig();

    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities = false;
    private int minTimeBetweenCrashesMs = 3000;
    /**
     * This is 0 until errorDrawable is called.
     */
    private int errorDrawable;
    private Class<? extends Activity> restartActivityClass = null;

    public static class Builder {
        private CaocConfig config;

        public static Builder create() {
            Builder builder = new Builder();
            // Each create gives a new config, so settings from an earlier builder do not carry
            // over. Use create, since a builder made with new Builder() has a null config and its
            // setters would throw.
            builder.config = new CaocConfig();
            return builder;
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(@DrawableRes int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public void apply() {
            // The builder's own object becomes current, so setter calls made on the same builder
            // after apply still change current.
            current = config;
        }
    }
}
