// Stand-in for the Xianwan ad-wall SDK: a WebViewClient that reports a failed page load to
// its OnErrorListener.
package com.xianwan.sdklibrary.widgets.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {

    public interface OnErrorListener {
        void onError();
    }

    private OnErrorListener onErrorListener;

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    // The platform calls this form for main-frame errors on every API level.
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (onErrorListener != null) {
            onErrorListener.onError();
        }
    }
}
