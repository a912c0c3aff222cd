// Stand-in for the Xianwan ad-wall SDK: the JavaScript bridge object the ad-wall page is given
// (the app calls none of its methods).
package com.xianwan.sdklibrary.utils;

import android.content.Context;
import android.webkit.WebView;

public class AndroidInterface {

    private final WebView webView;
    private final Context context;

    public AndroidInterface(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }
}
