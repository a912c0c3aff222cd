/*
 * A LinearLayout whose single flag decides whether it takes over touch events from its children:
 * when the flag is true, onInterceptTouchEvent claims them and children get none; when false,
 * events reach children as usual.
 */
package com.bravotec.preferred.mvvm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.bravotec.preferred.R;

/**
 * des:控制触摸事件分发的demo
 */
public class ControlDistributeLinearLayout extends LinearLayout {
    /**
     * 控制事件分发（false 为不消费，true 为消费）
     */
    private boolean isDistributeEvent = false;
    public ControlDistributeLinearLayout(Context context) {
        this(context, null );
    }
    public ControlDistributeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0 );
    }
    public ControlDistributeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the flag from the layout XML attribute; the TypedArray must be recycled once read,
        // as it is two lines below.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ControlDistributeLinearLayout);
        // With no attrs given the flag stays false.
        isDistributeEvent = a.getBoolean(R.styleable.ControlDistributeLinearLayout_isDistributeEvent, false );
        a.recycle();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isDistributeEvent();
    }
    public boolean isDistributeEvent() {
        return isDistributeEvent;
    }
    /**
     * The flag is read on each intercept call, so it can be switched at run time.
     */
    public void setDistributeEvent(boolean distributeEvent) {
        isDistributeEvent = distributeEvent;
    }
}
