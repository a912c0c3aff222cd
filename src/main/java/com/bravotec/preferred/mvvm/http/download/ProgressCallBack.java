package com.bravotec.preferred.mvvm.http.download;

/**
 * Receives a DownLoadManager download on the main thread: progress while the body is written to
 * destFileDir/destFileName, then onSuccess or onError.
 */
public abstract class ProgressCallBack<T> {
    private String destFileDir;
    private String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }
}
