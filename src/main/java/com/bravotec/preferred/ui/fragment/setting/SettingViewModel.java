/*
 * Backs the settings screen with two server calls built the same way. A map becomes a JSON request
 * body, and the repository call passes through the shared exception and scheduler transformers.
 * doOnSubscribe ties it to this view model's lifetime, and it reports through onResult or onError.
 * Results reach the fragment through two single-shot events: outdialog asks for a logout
 * confirmation, and settings carries the fetched list. Every callback dismisses the waiting dialog
 * the fragment opened before calling.
 */
package com.bravotec.preferred.ui.fragment.setting;

import android.app.Application;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.SettingEntity;
import com.bravotec.preferred.mvvm.base.AppManager;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Description:设置
 */
public class SettingViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * A raw event with no payload, fired by outOnClick. The fragment answers it with a
     * confirmation dialog rather than logging out directly.
     */
    public SingleLiveEvent outdialog=new SingleLiveEvent();
    /**
     * 退出登录
     */
    public final BindingCommand outOnClick =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            outdialog.call();
        }
    });
    /**
     * Set only with non-null lists from getSettingInfo.
     */
    public SingleLiveEvent<List<SettingEntity>> settings=new SingleLiveEvent<>();
    public SettingViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 登出接口
     */
    public void outLogin(){
        Map<String, Object> map = new HashMap<>();
        map.put("phone",model.getUserName());
        RequestBody data = CurrencyUtils.getDataJson(map);
        model.outLogin(data).compose(RxUtils.exceptionTransformer()).compose(RxUtils.schedulersTransformer())  //网络错误的事件转换，详细请查看RxJava的onErrorResumeNext、onExceptionResumeNext方法
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        // Local state is cleared only after the server accepts the logout. On
                        // error the token and user name are kept.
                        model.saveToken("");//清空登录Token
                        model.saveUserName("");
                        // Closes the open activities first and then starts MainActivity, so
                        // navigation begins again from that screen after logout.
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(MainActivity.class);
                        ApiDisposableObserver.issignin=true;
                        dismissDialog();
                        KLog.e("==========");
                        // The trade SDK session is logged out as well. Both callbacks are empty,
                        // so its outcome is ignored and cannot undo the steps above.
                        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String userId) {
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
                    }

                    @Override
                    public void onError(String message) {
                        // Dismissing here too means a failed logout never leaves the waiting
                        // dialog on screen.
                        ToastUtils.show(message);
                        KLog.e("==========",message);
                        dismissDialog();
                    }
                });
    }
    public void getSettingInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("type","setting_url");
        RequestBody data = CurrencyUtils.getDataJson(map);
        model.getSettingInfo(data).compose(RxUtils.exceptionTransformer()).compose(RxUtils.schedulersTransformer())  //网络错误的事件转换，详细请查看RxJava的onErrorResumeNext、onExceptionResumeNext方法
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<List<SettingEntity>>() {
                    @Override
                    public void onResult(List<SettingEntity> settingEntities) {
                        // Dismissed before the null check, so the dialog closes even when no list
                        // comes back.
                        dismissDialog();
                        // A null list emits nothing and leaves the adapter showing its previous
                        // data. An empty list is still posted and clears it.
                        if(settingEntities!=null){
                           settings.setValue(settingEntities);
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        // A failure only shows a toast. settings is not emitted, so the list stays
                        // as it was.
                        ToastUtils.show(message);
                        KLog.e("==========",message);
                        dismissDialog();
                    }
                });
    }
}
