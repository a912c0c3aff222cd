package com.bravotec.preferred.mvvm.utils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers for request chains. They are raw on purpose, so a chain of
 * Observable&lt;BaseResponse&lt;X&gt;&gt; can end in an ApiDisposableObserver&lt;X&gt;.
 */
public class RxUtils {

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Replaces a failure with one whose message is a readable text.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable t) {
                        String msg;
                        if (t instanceof HttpException) {
                            msg = "服务器错误(" + ((HttpException) t).code() + ")";
                        } else if (t instanceof SocketTimeoutException) {
                            msg = "连接超时";
                        } else if (t instanceof IOException) {
                            msg = "网络连接失败";
                        } else {
                            msg = "数据解析错误";
                        }
                        return Observable.error(new Exception(msg, t));
                    }
                });
            }
        };
    }
}
