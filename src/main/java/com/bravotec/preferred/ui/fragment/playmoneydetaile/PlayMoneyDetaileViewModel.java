/*
 * Backs the play-money screen. It loads three balance figures and one page of play records from
 * the repository, then publishes them through observable fields and single live events. A String
 * bus subscription, added in registerRxBus and dropped in removeRxBus, reloads the balance and
 * page 1 when it receives "playmoney". The balance request fires sxcall on both success and error.
 * The list request records listPage before it emits, so an observer can tell which page a value
 * answers. Binding commands close the screen, signal the tips dialog, or open the withdrawal and
 * rebate screens.
 */
package com.bravotec.preferred.ui.fragment.playmoneydetaile;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.BalanceEntity;
import com.bravotec.preferred.entity.BalanceListEntity;
import com.bravotec.preferred.entity.BaseListEntity;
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
import com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalFragment;
import com.bravotec.preferred.ui.fragment.rebate.RebateFragment;
import com.bravotec.preferred.utils.CurrencyUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayMoneyDetaileViewModel extends BaseViewModel<DataRepository> {
    /**
     * Kept so that removeRxBus removes the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    public SingleLiveEvent tipscall=new SingleLiveEvent<>();
    /**
     * Fired on both success and error of the balance request, so an observer learns that the
     * request ended either way.
     */
    public SingleLiveEvent sxcall=new SingleLiveEvent<>();
    /**
     * Each figure shows "0" until the first balance result arrives, and keeps its last value if
     * the result is null.
     */
    public ObservableField<String> userBalance=new ObservableField<>("0");
    public ObservableField<String> sumIncome=new ObservableField<>("0");
    public ObservableField<String> backlog=new ObservableField<>("0");
    /**
     * Receives an empty list on error or on a null response, so every list request yields exactly
     * one emission.
     */
    public SingleLiveEvent<List<BalanceListEntity>> balancelist=new SingleLiveEvent<>();
    /**
     * The page that balancelist's latest value answers.
     */
    public int listPage=1;
    public PlayMoneyDetaileViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Only the exact string "playmoney" triggers a reload, and the reload always asks
                // for page 1. Other String events on the bus are ignored.
                if (s.equals("playmoney")){
                    getPlayGameBalance();
                    getPlayGameList(1);
                }
            }
        });
        // Registered with RxSubscriptions so that removeRxBus can take out this subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    public void getPlayGameBalance(){
        HashMap<String, Object> map=new HashMap<>();
        // Sends an empty parameter map. Errors go through exceptionTransformer before the
        // scheduler transformer, and doOnSubscribe hands the subscription to this view model.
        model.getPlayGameBalance(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BalanceEntity>() {
                    @Override
                    public void onResult(BalanceEntity balanceEntity) {
                        // Called before the null check, so the observer is signalled even when the
                        // body is null.
                        sxcall.call();
                        dismissDialog();
                        if (balanceEntity!=null){
                            // A blank field is replaced by "0" before formatting, e.g. an empty
                            // userBalance becomes toDecimal("0").
                            userBalance.set(CurrencyUtils.toDecimal(StringUtils.isEmpty(balanceEntity.getUserBalance())?"0":balanceEntity.getUserBalance()));
                            sumIncome.set(CurrencyUtils.toDecimal(StringUtils.isEmpty(balanceEntity.getSumIncome())?"0":balanceEntity.getSumIncome()));
                            backlog.set(CurrencyUtils.toDecimal(StringUtils.isEmpty(balanceEntity.getBacklog())?"0":balanceEntity.getBacklog()));
                        }

                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String message) {
                        sxcall.call();
                        ToastUtils.show(message);
                        dismissDialog();
                        KLog.e("==========",message);
                    }
                });
    }

    /**
     * 游玩列表
     */
    public void getPlayGameList(int page){
        // Page size is sent as the string "10" and the page index as the int argument.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageIndex", page);
        model.getPlayGameList(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseListEntity<BalanceListEntity>>() {
                    @Override
                    public void onResult(BaseListEntity<BalanceListEntity> response) {
                        // Set before setValue, so an observer that reads listPage inside its
                        // callback sees this request's page. For example, getPlayGameList(3) sets
                        // listPage to 3 and then emits.
                        listPage = page;
                        if (response != null) {
                            balancelist.setValue(response.getDatas());
                        } else {
                            balancelist.setValue(new ArrayList<>());
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        listPage = page;
                        // A failure is published as an empty list with listPage updated, the same
                        // as an empty page.
                        balancelist.setValue(new ArrayList<>());
                        KLog.e("==========",message);
                    }
                });

    }
    //返回
    public final BindingCommand backOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //游玩积分说明
    public final BindingCommand tipsOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tipscall.call();
        }
    });
    //提现
    public final BindingCommand withdeawalOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the withdrawal fragment inside a container activity by its class name.
            startContainerActivity(GameWithdrawalFragment.class.getName());
        }
    });
    //转入返水余额
    public final BindingCommand rebateOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the rebate fragment inside a container activity by its class name.
            startContainerActivity(RebateFragment.class.getName());
        }
    });
}
