/*
 * Fills a path in the current colour: a rectangle whose lower edge is a quadratic curve sagging
 * below its side edges. The path is rebuilt from the view's size on every draw, and setmBgColor
 * parses a colour string and redraws.
 */
package com.bravotec.preferred.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Header background: a filled block in one colour whose bottom edge is an arc bulging downward.
 */
public class ArcView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mPath = new Path();
    private int mBgColor = Color.parseColor("#6071E7");

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置背景色，如 "#FB2424"
     */
    public void setmBgColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and in
        // that case the old colour stays.
        mBgColor = Color.parseColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // 弧高取视图高度的 1/4
        int arcHeight = height / 4;
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(width, 0);
        // The sides stop at height - arcHeight. For a 400-pixel-tall view arcHeight is 100, so the
        // sides end at y=300.
        mPath.lineTo(width, height - arcHeight);
        // The control point is at height + arcHeight (500 in that example). The curve's midpoint
        // is 0.25*300 + 0.5*500 + 0.25*300 = 400, so the arc's lowest point touches the view's
        // bottom edge.
        mPath.quadTo(width / 2f, height + arcHeight, 0, height - arcHeight);
        mPath.close();
        mPaint.setColor(mBgColor);
        canvas.drawPath(mPath, mPaint);
    }
}
