/*
 * Sends the bottom-navigation request with an empty parameter map. On success or failure alike it
 * asks the host to open MainActivity and then finish. The list reaches MainActivity through its
 * static field, which is set before the start request, so it is in place when MainActivity is
 * created.
 */
package com.bravotec.preferred.ui.activity.start;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.BottomNavigationEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 启动页: loads the bottom navigation for MainActivity, then opens it and closes this screen.
 * On an error MainActivity opens with its default tabs.
 */
public class StartViewModel extends BaseViewModel<DataRepository> {

    public StartViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void getBottomNavigation() {
        // exceptionTransformer turns failures into readable messages before the thread switch.
        // doOnSubscribe(this) adds the Disposable to this view model, so onCleared disposes the
        // request if the screen goes away first.
        model.getBottomNavigation(CurrencyUtils.getDataJson(new HashMap<>()))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<BottomNavigationEntity>>() {
                    @Override
                    public void onResult(List<BottomNavigationEntity> list) {
                        MainActivity.bottomNavigationEntities = list;
                        startMain();
                    }

                    @Override
                    public void onError(String message) {
                        // Only logged, and only when KLog was initialised with true. MainActivity
                        // still opens.
                        KLog.e("==========", message);
                        startMain();
                    }
                });
    }

    private void startMain() {
        // Both requests go through the UIChangeLiveData events. The start is sent before the
        // finish, so the host opens MainActivity and then closes itself.
        startActivity(MainActivity.class);
        finish();
    }
}
