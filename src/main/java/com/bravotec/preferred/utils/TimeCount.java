/*
 * Wraps Android's CountDownTimer so each tick and the final finish are forwarded to one registered
 * listener, which must be set before the timer starts because both callbacks call it directly.
 */
package com.bravotec.preferred.utils;

import android.os.CountDownTimer;

public class TimeCount extends CountDownTimer {

    private onTimeCountLisner onTimeCountLisner;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public interface onTimeCountLisner {
        void onTimeTick(long millisUntilFinished);

        void onTimeFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        onTimeCountLisner.onTimeTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        onTimeCountLisner.onTimeFinish();
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setOnTimeCountLisner(TimeCount.onTimeCountLisner onTimeCountLisner) {
        this.onTimeCountLisner = onTimeCountLisner;
    }
}
