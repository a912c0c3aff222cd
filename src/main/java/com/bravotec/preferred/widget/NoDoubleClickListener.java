/*
 * Click listener that forwards a click to onNoDoubleClick only when more than 1000 ms have passed
 * since the last forwarded click.
 */
package com.bravotec.preferred.widget;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The time is taken from the wall clock, and dropped clicks do not reset the timer.
        // Example: clicks at t and t+600 forward only the first; a click at t+1001 is forwarded.
        // Each listener instance keeps its own timer.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

}
