/*
 * Loads home-screen data and handles the shortcut taps on the home screen. A String "home" posted
 * on RxBus triggers getHomes and getGoodsSort, which send their results to the view through two
 * SingleLiveEvents. getHomes also stores the strategy link in a static field that strategyOnClick
 * opens later. The sign-in and play shortcuts either open login after setting LoginFragment.jump,
 * or post their own label on RxBus. Every click handler uses context, which the view must set
 * before any tap arrives.
 */
package com.bravotec.preferred.ui.fragment.home;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.GoodsSortEntity;
import com.bravotec.preferred.entity.HomeEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.bus.RxSubscriptions;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.ui.fragment.search.SearchFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class HomeViewModel extends BaseViewModel<DataRepository> {
    /**
     * Static, so the last link loaded by any instance is shared. It stays empty until getHomes
     * gets a non-null response, and an error keeps the previous link.
     */
    public static String strategyUrl = "";

    public SingleLiveEvent<HomeEntity> homeEntitySingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<GoodsSortEntity>> goodsSortEntitySingleLiveEvent = new SingleLiveEvent<>();


    /**
     * Used by every click handler below for analytics, and by strategyOnClick to resolve and start
     * the link.
     */
    public Context context;

    public HomeViewModel(Application application, DataRepository model) {
        super(application, model);

    }
    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every String posted on the bus reaches this consumer, and only the exact value "home"
        // reloads both data sets. The labels that the click handlers below post are ignored here.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (s.equals("home")) {
                            getHomes();
                            getGoodsSort();
                        }

                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Kept so that removeRxBus removes the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站中移除（避免内存泄露）
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * 首页基础数据源
     */
    public void getHomes(){
        HashMap<String, Object> user = new HashMap<>();
        model.getHomes(CurrencyUtils.getDataJson(user))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<HomeEntity>() {
                    @Override
                    public void onResult(HomeEntity model) {
                        // The entity is posted even when it is null, and onError also posts null,
                        // so observers must treat null as both an empty response and a failure.
                        homeEntitySingleLiveEvent.setValue(model);
                        if (model!=null){
                            strategyUrl = StringUtils.isEmpty(model.getStrategyUrl())?"":model.getStrategyUrl();
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        KLog.e("==========", message);
                        homeEntitySingleLiveEvent.setValue(null);
                    }
                });
    }

    /**
     * 获取分类列表
     */
    public void getGoodsSort(){
        HashMap<String, Object> user = new HashMap<>();
        model.getGoodsSort(CurrencyUtils.getDataJson(user))
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GoodsSortEntity>>() {
                    @Override
                    public void onResult(List<GoodsSortEntity> model) {
                        goodsSortEntitySingleLiveEvent.setValue(model);

                        KLog.e("==========");
                    }

                    // Errors are only logged and nothing is posted, so observers keep their last
                    // list; getHomes posts null in this case instead.
                    @Override
                    public void onError(String message) {
                        KLog.e("==========", message);
                    }
                });
    }
    //点击事件
    //签到赚
    public final BindingCommand clockinOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Analytics are recorded before the login check, so taps by logged-out users are
            // counted too.
            CurrencyUtils.saveBuried("index_btn_sign_click_pv","1",context);
            MobclickAgent.onEvent(context,"index_btn_sign_click_pv");
            if (StringUtils.isEmpty(model.getToken())){
                // Logged-out users get login with jump set to this shortcut's label; logged-in
                // users get the same label posted on RxBus for another subscriber to handle.
                LoginFragment.jump = "签到赚";
                startContainerActivity(LoginFragment.class.getName());
            }else {
                RxBus.getDefault().post("签到赚");
            }
        }
    });
    //玩赚
    public final BindingCommand playOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CurrencyUtils.saveBuried("index_btn_game_click_pv","1",context);
            MobclickAgent.onEvent(context,"index_btn_game_click_pv");
            if (StringUtils.isEmpty(model.getToken())){
                // Follows the same pattern as the sign-in shortcut, with its own analytics key and
                // label.
                LoginFragment.jump = "玩赚";
                startContainerActivity(LoginFragment.class.getName());
            }else {
                RxBus.getDefault().post("玩赚");
            }
        }
    });
    //省攻略
    public final BindingCommand strategyOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CurrencyUtils.saveBuried("index_btn_strategy_click_pv","1",context);
            MobclickAgent.onEvent(context,"index_btn_strategy_click_pv");
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(strategyUrl));
            // Launching only when at least one activity resolves the intent keeps startActivity
            // from throwing ActivityNotFoundException.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent,0);
            // 仅在有应用能打开该链接时跳转
            if (!list.isEmpty()){
                // The intent carries no FLAG_ACTIVITY_NEW_TASK, so context needs to be an Activity
                // for this start to succeed.
                context.startActivity(intent);
            }
        }
    });
    //搜索框
    public final BindingCommand searchOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CurrencyUtils.saveBuried("index_input_search_click_pv","1",context);
            MobclickAgent.onEvent(context,"index_input_search_click_pv");
            // Search opens without a login check, unlike the sign-in and play shortcuts.
            startContainerActivity(SearchFragment.class.getName());
        }
    });

}
