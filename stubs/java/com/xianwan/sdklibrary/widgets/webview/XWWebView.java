// Stand-in for the Xianwan ad-wall SDK: a WebView that reports its vertical scroll position.
package com.xianwan.sdklibrary.widgets.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class XWWebView extends WebView {

    public interface IScrollListener {
        void onScrollChanged(int t);
    }

    private IScrollListener scrollListener;

    public XWWebView(Context context) {
        super(context);
    }

    public XWWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(IScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(t);
        }
    }
}
