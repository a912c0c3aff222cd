/*
 * Holds the balance screen's state: three formatted money amounts, the latest list page, and
 * one-shot events the fragment observes. getBalanceInfo and getBalanceList each post a
 * JSON-wrapped request through the repository. Success and error both report back, so the fragment
 * always gets an answer to end its dialog and animations. A "balance" string on RxBus reloads the
 * summary and page 1. The subscription is added to RxSubscriptions in registerRxBus and removed in
 * removeRxBus. Button commands close the screen, open the rules dialog, or start the withdrawal or
 * rebate pages in a container activity.
 */
package com.bravotec.preferred.ui.fragment.balance;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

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
import com.bravotec.preferred.ui.fragment.rebate.RebateFragment;
import com.bravotec.preferred.ui.fragment.withdrawal.WithdrawalFragment;
import com.bravotec.preferred.utils.CurrencyUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceViewModel extends BaseViewModel<DataRepository> {
    public BalanceViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
    /**
     * 弹窗
     */
    public SingleLiveEvent tipscall=new SingleLiveEvent();
    /**
     * Tells the fragment to finish its refresh animation once the summary request ends.
     */
    public SingleLiveEvent sxcall=new SingleLiveEvent();
    /**
     * The three amounts start as "0" and are only overwritten by a non-null summary result, so a
     * failed request leaves the last values shown.
     */
    public ObservableField<String> userBalance=new ObservableField<>("0");
    public ObservableField<String> sumIncome=new ObservableField<>("0");
    public ObservableField<String> backlog=new ObservableField<>("0");
    /**
     * Emits each page's rows. Errors and null responses emit an empty list rather than nothing, so
     * the fragment's observer still runs.
     */
    public SingleLiveEvent<List<BalanceListEntity>> balancelist =new SingleLiveEvent();
    /**
     * The page that balancelist's latest value answers.
     */
    public int listPage=1;
    private Disposable mSubscription;
   public final BindingCommand backOnClick=new BindingCommand<>(new BindingAction() {
       @Override
       public void call() {
           finish();
       }
   });
    public final BindingCommand tipsOnClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tipscall.call();
        }
    });
    public final BindingCommand withdeawalOnClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(WithdrawalFragment.class.getName());
        }
    });
    public final BindingCommand rebateOnClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(RebateFragment.class.getName());
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens to every String event on the shared bus. Only "balance" triggers a reload, and
        // any other value is ignored.
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                if (o.equals("balance")) {
                    getBalanceInfo();
                    // Asks for page 1 directly. The fragment's page counter is reset when this
                    // result arrives, because listPage is then 1.
                    getBalanceList(1);
                }
            }
        });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same subscription added in registerRxBus, so bus events stop reaching this
        // view model.
        RxSubscriptions.remove(mSubscription);
    }
    public void getBalanceInfo(){
        // The summary request sends an empty parameter map, wrapped by CurrencyUtils.getDataJson
        // like the list request.
        HashMap<String, Object> map = new HashMap<>();
        model.getBalanceInfo(CurrencyUtils.getDataJson(map)).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BalanceEntity>() {
                    @Override
                    public void onResult(BalanceEntity entity) {
                        // sxcall and dismissDialog run before the null check, so the refresh
                        // spinner and wait dialog end even for a null entity.
                        sxcall.call();
                        dismissDialog();
                        if(entity!=null) {
                            // An empty amount is replaced by "0" before formatting, so toDecimal
                            // never receives an empty string.
                            userBalance.set(CurrencyUtils.toDecimal(StringUtils.isEmpty(entity.getUserBalance()) ? "0" : entity.getUserBalance()));
                            sumIncome.set(CurrencyUtils.toDecimal(StringUtils.isEmpty(entity.getSumIncome()) ? "0" : entity.getSumIncome()));
                            backlog.set(CurrencyUtils.toDecimal(StringUtils.isEmpty(entity.getBacklog()) ? "0" : entity.getBacklog()));
                        }
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String message) {
                        // The error path fires the same two calls as success, so a failed summary
                        // still ends the refresh and closes the dialog.
                        sxcall.call();
                        dismissDialog();
                        KLog.e("==========",message);
                    }
                });
    }
    public void getBalanceList(int page){
        Map<String,Object> map=new HashMap();
        // Pages hold 10 rows. pageSize is sent as a string and pageIndex as the int page number.
        map.put("pageSize","10");
        map.put("pageIndex",page);
        // Unlike getBalanceInfo, this chain applies only the scheduler transformer and not
        // exceptionTransformer.
        model.getBalanceList(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseListEntity<BalanceListEntity>>() {
                    @Override
                    public void onResult(BaseListEntity<BalanceListEntity> entity) {
                        // listPage is set before the value is emitted, so the fragment's observer
                        // reads the page that this result answers.
                        listPage=page;
                        if(entity!=null) {
                            balancelist.setValue(entity.getDatas());
                        }else {
                            balancelist.setValue(new ArrayList());
                        }
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String message) {
                        listPage=page;
                        // A failed page emits an empty list. On a later page, the fragment then
                        // lowers its counter so the same page is asked for again.
                        balancelist.setValue(new ArrayList());
                        KLog.e("==========",message);
                    }
                });
    }
}
