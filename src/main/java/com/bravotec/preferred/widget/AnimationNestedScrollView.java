/*
 * A NestedScrollView that sends its vertical scroll offset to a single listener after each scroll
 * change, and can be told to stop intercepting touches. While interception is off, gestures go to
 * the child views instead of being taken for the scroll view's own scrolling.
 */
package com.bravotec.preferred.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports its scrollY to a listener (title/search bar animations) and can
 * stop intercepting touches (setNeedScroll(false)) so an inner list scrolls instead.
 */
public class AnimationNestedScrollView extends NestedScrollView {

    public interface OnAnimationScrollChangeListener {
        void onScrollChanged(float dy);
    }

    private OnAnimationScrollChangeListener listener;
    /**
     * Starts true, so the view acts as a plain NestedScrollView until setNeedScroll(false) is
     * called.
     */
    private boolean isNeedScroll = true;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    /**
     * false: 不再拦截触摸事件，交给内部列表滑动
     */
    public void setNeedScroll(boolean isNeedScroll) {
        this.isNeedScroll = isNeedScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only interception is skipped. A touch that no child consumes can still reach this view's
        // own onTouchEvent.
        if (!isNeedScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Passes the absolute scrollY, not the change t - oldt, even though the listener's
            // parameter is named dy.
            listener.onScrollChanged(getScrollY());
        }
    }
}
