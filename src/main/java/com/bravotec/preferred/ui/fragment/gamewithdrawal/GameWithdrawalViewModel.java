/*
 * Holds the withdrawal screen's state and sends the balance, WeChat binding and withdrawal
 * requests to the repository. getPlayGameBalance fills the balance texts, the bound flag pay, and
 * which of the bind button or the bound account card is visible. saveWxPay moves the same fields
 * to the bound state once the server accepts a WeChat account. payOnClick checks pay, the entered
 * amount and userbalance before calling withdrawalPlayGame, which on success posts refresh events
 * on RxBus and closes the screen. Each request goes through the same exception and scheduler
 * transformers and passes this view model to doOnSubscribe.
 */
package com.bravotec.preferred.ui.fragment.gamewithdrawal;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.BalanceEntity;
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
import com.bravotec.preferred.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class GameWithdrawalViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Fired by bindOnClick; the fragment reacts by starting WeChat authorization, so no WeChat
     * calls are made from the view model.
     */
    public SingleLiveEvent bindcall = new SingleLiveEvent();

    /**
     * Placeholder texts here and below are replaced once the balance reply arrives.
     */
    public ObservableField<String> userBalance=new ObservableField<>("当前可提现金额￥0");

    public ObservableField<String> sumWithdraw=new ObservableField<>("(累计提现:￥0)");

    public ObservableField<String> payAccount=new ObservableField<>("您还未绑定支付宝账号");

    /**
     * Entered amount as text; allOnClick fills it and withdrawalPlayGame sends it unchanged.
     */
    public ObservableField<String> moneytext=new ObservableField<>("");

    public ObservableField<String> allmoneytext=new ObservableField<>("");

    public SingleLiveEvent<String> xchead= new SingleLiveEvent<>();

    /**
     * Visibility pair with wxcdviesib: the bind button shows and the account card hides until an
     * account is known to be bound; both success paths flip them together.
     */
    public ObservableField<Integer> btpayviesib=new ObservableField<>(View.VISIBLE);

    public ObservableField<Integer> wxcdviesib=new ObservableField<>(View.GONE);

    public String name="";

    /**
     * Binding status; only "1" lets payOnClick go on. It stays empty until the balance reply, so a
     * withdrawal click before then is refused.
     */
    public String pay="";

    public String money="0";

    /**
     * Stays 0 until the balance reply, so before it any positive amount is rejected as over the
     * balance.
     */
    public double userbalance=0;

    public GameWithdrawalViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    public final BindingCommand bindOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            bindcall.call();
        }
    });

    public final BindingCommand allOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Concatenating the double gives Double.toString's form, e.g. 12.5 becomes "12.5" and
            // 10 becomes "10.0".
            moneytext.set(userbalance+"");
        }
    });

    public final BindingCommand payOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!pay.equals("1")){
                ToastUtils.show("您还未绑定微信账号");
                return;
            }

            if (StringUtil.isEmpty(moneytext.get())){
                ToastUtils.show("请输入提现金额");
                return;
            }

            // Only the upper bound is checked here, and an amount equal to the balance passes. Text
            // that is no number, such as a lone ".", is treated as no amount.
            try {
                if (Double.valueOf(moneytext.get())>userbalance){
                    ToastUtils.show("提现金额超过可提现金额");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.show("请输入提现金额");
                return;
            }

            // The dialog is dismissed in either callback of withdrawalPlayGame.
            showDialog();
            withdrawalPlayGame();
        }
    });



    /**
     * 游戏提现钱获取余额
     */
    public void getPlayGameBalance() {
        // The request carries no fields of its own; the empty map still goes through
        // CurrencyUtils.getDataJson like the other calls.
        HashMap<String,Object> map=new HashMap<>();
        model.getPlayGameBalance(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BalanceEntity>() {
                    @Override
                    public void onResult(BalanceEntity balanceEntity) {
                        dismissDialog();
                        if (balanceEntity!=null){
                            // An empty balance counts as 0. allmoneytext uses the parsed double,
                            // e.g. 12.5 gives "可提现12.5元", while userBalance formats the original
                            // string through CurrencyUtils.toDecimal.
                            userbalance=Double.parseDouble(StringUtils.isEmpty(balanceEntity.getUserBalance())?"0":balanceEntity.getUserBalance());
                            allmoneytext.set("可提现"+userbalance+"元");
                            userBalance.set("当前可提现金额￥"+ CurrencyUtils.toDecimal(StringUtils.isEmpty(balanceEntity.getUserBalance())?"0":balanceEntity.getUserBalance()));
                            sumWithdraw.set("(累计提现:￥"+CurrencyUtils.toDecimal(!StringUtils.isEmpty(balanceEntity.getSumWithdraw())?balanceEntity.getSumWithdraw():"0")+")");
                            // pay takes the status as returned, so any value other than "1" keeps
                            // withdrawals blocked and the bind button shown.
                            pay=balanceEntity.getStatus();
                            if ("1".equals(balanceEntity.getStatus())){
                                // getWxAccountInfo is read without a null check, so a status of
                                // "1" expects the account info to be present.
                                name=StringUtils.isEmpty(balanceEntity.getWxAccountInfo().getNickname())?"":balanceEntity.getWxAccountInfo().getNickname();
                                payAccount.set(name);
                                btpayviesib.set(View.GONE);
                                wxcdviesib.set(View.VISIBLE);
                                // setValue hands the head image URL to the fragment's observer,
                                // which loads it with Glide.
                                xchead.setValue(balanceEntity.getWxAccountInfo().getHeadimgurl());
                            }else {
                                payAccount.set("您还未绑定微信账号");
                                btpayviesib.set(View.VISIBLE);
                                wxcdviesib.set(View.GONE);
                            }
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        KLog.e("==========",message);
                    }
                });
    }



    /**
     * Called by the fragment after WeChat authorization succeeds. On success it switches the
     * screen to the bound state locally without reloading the balance.
     */
    public void saveWxPay(String sname,String openid,String headimgurl){
        Map<String, Object> datamap = new HashMap<>();
        datamap.put("nickname",sname);
        datamap.put("openid",openid);
        datamap.put("headimgurl",headimgurl);
        model.saveWxPay(CurrencyUtils.getDataJson(datamap))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        name=sname;
                        pay="1";
                        payAccount.set(name);
                        btpayviesib.set(View.GONE);
                        wxcdviesib.set(View.VISIBLE);
                        xchead.setValue(headimgurl);
                        ToastUtils.show("绑定成功");
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        KLog.e("==========",message);
                        ToastUtils.show(message);
                    }
                });
    }



    /**
     * 发起提现
     */
    public void withdrawalPlayGame() {
        Map<String, Object> datamap = new HashMap<>();
        // Sends the text as typed, not the parsed double, so "12.50" goes as "12.50".
        datamap.put("userBalance",moneytext.get());
        model.withdrawalPlayGame(CurrencyUtils.getDataJson(datamap))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        ToastUtils.show("申请提现成功");
                        // Posts the "user" and "playmoney" strings on RxBus for any subscribers,
                        // then finish closes the screen.
                        RxBus.getDefault().post("user");
                        RxBus.getDefault().post("playmoney");
                        finish();
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        KLog.e("==========",message);
                        // Unlike the balance request, a withdrawal error is also shown to the
                        // user, as a bind error is.
                        ToastUtils.show(message);
                    }
                });
    }




}
