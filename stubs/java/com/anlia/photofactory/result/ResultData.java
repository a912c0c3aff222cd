// Stand-in for the PhotoFactory library: the result of taking, picking or cropping a picture.
package com.anlia.photofactory.result;

import android.net.Uri;

public class ResultData {

    private final Uri mUri;
    private OnExceptionListener mExceptionListener;

    public ResultData(Uri uri) {
        mUri = uri;
    }

    public ResultData setExceptionListener(OnExceptionListener listener) {
        mExceptionListener = listener;
        return this;
    }

    public Uri GetUri() {
        return mUri;
    }

    public interface OnExceptionListener {
        void onCatch(String message, Exception e);
    }
}
