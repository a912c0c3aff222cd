// Stand-in for the Xianwan ad-wall SDK: its pull-to-refresh layout, the androidx
// SwipeRefreshLayout as is.
package com.xianwan.sdklibrary.widgets.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XWSwipeRefreshLayout extends SwipeRefreshLayout {

    public XWSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XWSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
