/*
 * Backs AliWebFragment, which closes the screen through its finish method. setChannel sends a
 * channel value through the repository and only logs whether the call succeeded or failed.
 */
package com.bravotec.preferred.ui.fragment.web;

import android.app.Application;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;

public class AliWebViewModel extends BaseViewModel<DataRepository> {

    public AliWebViewModel(Application application, DataRepository repository) {
        super(application, repository);

    }

    public void setChannel(String channel) {
        // Exceptions are mapped and threads are switched before subscribing, and doOnSubscribe
        // hands the subscription to this view model.
        model.setChannel(channel)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String msg) {
                        KLog.e("==========", msg);
                    }
                });
    }

}
