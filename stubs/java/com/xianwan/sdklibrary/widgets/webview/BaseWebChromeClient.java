// Stand-in for the Xianwan ad-wall SDK: a WebChromeClient with the old openFileChooser hook
// and an OnErrorListener told when a page arrives with an HTTP error title.
package com.xianwan.sdklibrary.widgets.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BaseWebChromeClient extends WebChromeClient {

    public interface OnErrorListener {
        void onError();
    }

    private OnErrorListener onErrorListener;

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (onErrorListener != null && title != null
                && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
            onErrorListener.onError();
        }
    }
}
