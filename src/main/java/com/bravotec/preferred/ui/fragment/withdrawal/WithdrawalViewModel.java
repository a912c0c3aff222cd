/*
 * Holds the withdrawal screen's state: it loads balance, total withdrawn, bound Alipay account and
 * per-withdrawal fee, formats them into ObservableFields for data binding, and keeps the raw
 * values in public fields that the click commands and the fragment read and write. Binding runs
 * bindOnClick, then the bindcall event, then the fragment's dialog, then saveAliPay, which updates
 * name and pay only after the server accepts them. payOnClick checks the account and balance, then
 * calls withdrawal(), which broadcasts refresh events and closes the screen. Until
 * getWithdeawalInfo returns, userbalance is 0, so payOnClick rejects every amount.
 */
package com.bravotec.preferred.ui.fragment.withdrawal;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.WithdrawalEntity;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class WithdrawalViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Fired by bindOnClick with no value; the fragment only reacts to the signal.
     */
    public SingleLiveEvent bindcall=new SingleLiveEvent();
    public ObservableField<String> userBalance = new ObservableField<>("当前可提现金额￥0");//用户余额
    public ObservableField<String> sumWithdraw = new ObservableField<>("(累计提现:￥0)");//累计提现
    public ObservableField<String> payAccount = new ObservableField<>("您还未绑定支付宝账号");//支付宝账号
    public ObservableField<String> btpaytext = new ObservableField<>("去绑定");//按钮文本
    /**
     * Written both here after loading and by the fragment whenever another amount is chosen.
     */
    public ObservableField<String> commissionCharge = new ObservableField<>("");//提现手续费说明
    /**
     * Whole currency units: the server's fee is truncated, e.g. "2.9" becomes 2.
     */
    public int process=0;//手续费
    public String name="";
    public String pay="";
    /**
     * Defaults to 20, matching the fee text built after loading; the fragment sets 20, 50 or 100.
     */
    public int money=20;//提现金额
    /**
     * Raw balance used only for the amount check in payOnClick.
     */
    public double userbalance=0;//用户余额
    public WithdrawalViewModel(Application application, DataRepository repository) {
        super(application,repository);
    }
    public final BindingCommand bindOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            bindcall.call();
        }
    });
    public final BindingCommand payOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // pay is empty until the load returns an account or a save succeeds.
            if (StringUtils.isEmpty(pay)){
                ToastUtils.show("您还未绑定支付宝账号");
                return;
            }
            // Only a larger amount is rejected: with balance 35.5, money 50 fails while 20 passes,
            // and an equal amount is allowed.
            if (money>userbalance){
                ToastUtils.show("提现金额超过可提现金额");
                return;
            }
            // The dialog shown here is dismissed in both of withdrawal()'s callbacks.
            showDialog();
            withdrawal();
        }
    });
    public void getWithdeawalInfo() {
        Map<String, Object> map = new HashMap<>();
        RequestBody data = CurrencyUtils.getDataJson(map);
        model.getWithdeawalInfo(data)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<WithdrawalEntity>() {
                    @Override
                    public void onResult(WithdrawalEntity withdrawalEntity) {
                        dismissDialog();
                        if (withdrawalEntity != null) {
                            // An empty balance is read as 0, so the amount check then rejects
                            // every option.
                            userbalance=Double.parseDouble(StringUtils.isEmpty(withdrawalEntity.getUserBalance())?"0":withdrawalEntity.getUserBalance());
                            userBalance.set("当前可提现金额￥" + CurrencyUtils.toDecimal(StringUtils.isEmpty(withdrawalEntity.getUserBalance()) ? "0" : withdrawalEntity.getUserBalance()));
                            sumWithdraw.set("(累计提现:￥" + CurrencyUtils.toDecimal(StringUtils.isEmpty(withdrawalEntity.getSumWithdraw()) ? "0" : withdrawalEntity.getSumWithdraw()) + ")");
                            // With no account, the labels are reset to the unbound texts while
                            // name and pay keep whatever they held.
                            if (StringUtils.isEmpty(withdrawalEntity.getPayAccount())) {
                                payAccount.set("您还未绑定支付宝账号");
                                btpaytext.set("去绑定");
                            } else {
                                name=StringUtils.isEmpty(withdrawalEntity.getUserName())?"":withdrawalEntity.getUserName();
                                pay=!StringUtils.isEmpty(withdrawalEntity.getPayAccount())?withdrawalEntity.getPayAccount():"";
                                payAccount.set(name+"  "+pay);
                                btpaytext.set("修改");
                            }
                            // Parsed as a double, then truncated to int; an empty fee becomes 0.
                            process=(int)Double.parseDouble(!StringUtils.isEmpty(withdrawalEntity.getCommissionCharge())?withdrawalEntity.getCommissionCharge():"0");
                            // Built for the default amount of 20; e.g. a fee of 2 shows a net
                            // amount of 18.
                            commissionCharge.set("*提现手续费" + process + "元/笔，本次提现实际到账" + (20 - process) + "元");
                        }
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        KLog.e("==========",msg);
                    }
                });
    }
    /**
     * Local fields and labels change only in onResult, so a failed save keeps the previous account
     * shown.
     */
    public void saveAliPay( String sname,  String spay){
        Map<String,Object> map=new HashMap<>();
        map.put("userName",sname);
        map.put("payAccount",spay);
        RequestBody data = CurrencyUtils.getDataJson(map);
        model.saveAliPay(data)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        name=sname;
                        pay=spay;
                        payAccount.set(name+"  "+pay);
                        btpaytext.set( "修改");
                        ToastUtils.show("绑定成功");
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        KLog.e("==========",msg);
                        ToastUtils.show(msg);
                    }
                });
    }
    public void withdrawal() {
        Map<String, Object> map = new HashMap<>();
        // money is the whole amount picked in the fragment; name and pay are the bound account.
        map.put("applyWithdrawAmount", money);
        map.put("userName", name);
        map.put("payAccount", pay);
        RequestBody data = CurrencyUtils.getDataJson(map);
        model.withdrawal(data)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        ToastUtils.show("申请提现成功");
                        // Other subscribers listening for these two strings on RxBus can refresh
                        // user data and balance before this screen finishes.
                        RxBus.getDefault().post("user");
                        RxBus.getDefault().post("balance");
                        finish();
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        KLog.e("==========",msg);
                        ToastUtils.show(msg);
                    }
                });
    }
}
