/*
 * Fetches a URL with one shared OkHttpClient and streams the body into the file named by the
 * callback. All callback calls are posted through a main-looper Handler, so a ProgressCallBack may
 * touch views. An HTTP failure, a non-2xx reply or a write error each end in onError; otherwise
 * onSuccess follows the last progress.
 */
package com.bravotec.preferred.mvvm.http;

import android.os.Handler;
import android.os.Looper;

import com.bravotec.preferred.mvvm.http.download.ProgressCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file from a full URL on OkHttp's thread and reports to the callback on the main
 * thread. progress is reported only when the size is known and at least 100 bytes; onSuccess
 * receives the written File.
 */
public class DownLoadManager {
    private static DownLoadManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownLoadManager() {
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    public void load(String downUrl, final ProgressCallBack<File> callBack) {
        Request request = new Request.Builder().url(downUrl).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx code is turned into an IOException, which the catch below reports
                    // like any other failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(callBack.getDestFileDir());
                    // The result is ignored; if the directory cannot be made, the FileOutputStream
                    // below throws and onError is posted.
                    dir.mkdirs();
                    final File file = new File(dir, callBack.getDestFileName());
                    // contentLength is -1 when the size is unknown, which fails the 100-byte check
                    // and suppresses progress.
                    final long total = body.contentLength();
                    // Both streams close when the loop ends or throws, before onSuccess is posted.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long sum = 0;
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total >= 100) {
                                // This is copied into a final local because sum keeps changing.
                                // For example, if reads return 8192, 8192 and 3616 bytes of a
                                // 20000-byte body, progress is posted as 8192, 16384 and 20000
                                // against a total of 20000.
                                final long progress = sum;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.progress(progress, total);
                                    }
                                });
                            }
                        }
                    }
                    // This is posted after every progress post on the same Handler, so onSuccess
                    // arrives after the last progress.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    postError(callBack, e);
                }
            }
        });
    }

    private void postError(final ProgressCallBack<File> callBack, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e);
            }
        });
    }
}
