package com.bravotec.preferred.mvvm.http;

import android.content.Context;
import android.content.Intent;

import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.mvvm.utils.Utils;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;

import io.reactivex.observers.DisposableObserver;

/**
 * Splits a BaseResponse: status 200 hands data to onResult, any other status hands a readable
 * text to onError (status 105 with "105" in front, which CurrencyUtils.getTaoBao looks for).
 * Values that are not a BaseResponse go to onResult as they are.
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {
    /**
     * Status 401 (token expired) opens the login screen only while this is true; it is set false
     * then and LoginViewModel.onDestroy sets it back.
     */
    public static boolean istoken = true;
    /**
     * While true the sign-in page signs in on every sign-in info update.
     */
    public static boolean issignin = true;

    public abstract void onResult(T t);

    public abstract void onError(String msg);

    @Override
    public void onNext(Object o) {
        if (o instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) o;
            if (response.isOk()) {
                onResult((T) response.getData());
                return;
            }
            String msg = StringUtils.isEmpty(response.getMessage()) ? "请求失败" : response.getMessage();
            if (response.getStatus() == 105) {
                onError("105" + msg);
                return;
            }
            if (response.getStatus() == 401 && istoken) {
                istoken = false;
                LocalDataSourceImpl.getInstance().saveToken("");
                Context context = Utils.getContext();
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", LoginFragment.class.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            onError(msg);
        } else {
            onResult((T) o);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(StringUtils.isEmpty(e.getMessage()) ? "网络异常" : e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
