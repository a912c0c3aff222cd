/*
 * Backs the goods detail screen. getGoodsInfo fetches one item by its id, turns the response into
 * display strings held in observable fields, and remembers the item URL and id for later requests.
 * getBuyInfo reads that saved id, so it depends on a detail load having finished first, and it
 * hands its result to the view through shopcall. The buy button records analytics, then either
 * opens login when no token is stored or fires alicall so the view can continue the purchase.
 * Every request serializes a parameter map with CurrencyUtils.getDataJson, runs through the same
 * exception and scheduler transformers, and passes this view model to doOnSubscribe.
 */
package com.bravotec.preferred.ui.fragment.goodsdetails;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.AliBuyInfoEntity;
import com.bravotec.preferred.entity.ChannerlAuthUrklEntity;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailsViewModel  extends ToolbarViewModel<DataRepository> {
    /**
     * Carries no payload; only buyOnClick fires it, and only when a token is stored, telling the
     * view to go on with the purchase.
     */
    public SingleLiveEvent alicall = new SingleLiveEvent();
    /**
     * Receives the whole entity from getGoodsInfo so the view can use values that are not copied
     * into the string fields below.
     */
    public SingleLiveEvent<GoodsEntity> goodesentity = new SingleLiveEvent();
    public ObservableField<String> pice = new ObservableField<>("");//最低价格
    public ObservableField<String> ypice = new ObservableField<>("");//原价
    public ObservableField<String> yuexiao = new ObservableField<>("");//月销
    public ObservableField<String> couponinfomoney = new ObservableField<>("");//优惠券金额
    public ObservableField<String> moneycont = new ObservableField<>("");//下拉底部文字
    public ObservableField<String> quanterm = new ObservableField<>("");//优惠权有效期
    public ObservableField<String> tkfee = new ObservableField<>("");//返现
    public ObservableField<String> bttkfee = new ObservableField<>("");//最高返现
    public ObservableField<String> dpname = new ObservableField<>("");//店铺名称
    public ObservableField<String> score1 = new ObservableField<>("");//描述
    public ObservableField<String> score2 = new ObservableField<>("");//卖家服务
    public ObservableField<String> score3 = new ObservableField<>("");//物流服务
    /**
     * getGoodsInfo sets this to GONE when the coupon amount parses to zero, which includes an
     * empty amount, and to VISIBLE otherwise.
     */
    public ObservableField<Integer> quanvisib = new ObservableField<>(View.VISIBLE);//优惠券，优惠劵有值时显示

    /**
     * Fired only on the error path of saveTaoBaoAmount; a successful save fires nothing.
     */
    public SingleLiveEvent outalicall = new SingleLiveEvent();

    /**
     * Carries the coupon click URL from getBuyInfo, or an empty string when the response has none.
     */
    public SingleLiveEvent<String> shopcall = new SingleLiveEvent();

    /**
     * Set to the response of getChaannelAuthUrl, or to null on error, so observers must handle
     * null.
     */
    public SingleLiveEvent<ChannerlAuthUrklEntity> channel = new SingleLiveEvent();

    /**
     * Both values are filled by getGoodsInfo; getBuyInfo later sends tid as num_iid, so tid stays
     * empty until a detail load succeeds.
     */
    public String item_url = "";
    public String tid = "";

    /**
     * buyOnClick passes context to the analytics calls, so the view must assign it before the buy
     * button can be clicked.
     */
    public Context context;

    public GoodsDetailsViewModel(Application application, DataRepository model) {
        super(application, model);

    }
    /**
     * Sends tao as tao_id. On a non-null response every display field is rebuilt, with empty
     * values replaced by "0" (or "" for the URL and shop name) before formatting; a null response
     * or an error leaves the fields as they were.
     */
    public void getGoodsInfo(String tao){
        Map<String, Object> user = new HashMap<>();
        user.put("tao_id",tao);
        model.getGoodsInfo(CurrencyUtils.getDataJson(user)).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GoodsEntity>() {
                    @Override
                    public void onResult(GoodsEntity model) {
                        dismissDialog();
                        if (model!=null){
                            item_url = StringUtils.isEmpty(model.getItem_url())?"":model.getItem_url();
                            // Unlike item_url, tid is stored without an empty check, so it takes
                            // whatever the response holds.
                            tid =model.getTao_id();
                            goodesentity.setValue(model);
                            // An empty after-coupon price becomes "0", then toDecimal and
                            // changTvSize format it, and the field keeps the result's toString.
                            pice.set(CurrencyUtils.changTvSize(CurrencyUtils.toDecimal(
                                    StringUtils.isEmpty(model.getQuanhou_jiage())?"0":model.getQuanhou_jiage())).toString());
                            // The reference price is read from getSize and wrapped in a currency
                            // sign and a reference-price suffix.
                            ypice.set("￥"+CurrencyUtils.toDecimal(StringUtils.isEmpty(model.getSize())?"0":model.getSize())+"天猫参考价");
                            yuexiao.set("月销"+ (StringUtils.isEmpty(model.getVolume())?"0":model.getVolume()) +"件");

                            couponinfomoney.set(StringUtils.isEmpty(model.getCoupon_info_money())?"0":model.getCoupon_info_money());
                            // The coupon fallback is repeated for each field, so couponinfomoney,
                            // quanvisib and moneycont agree. For example, an empty amount becomes
                            // "0", parses to 0.0 and hides the coupon block, while "5" parses to
                            // 5.0 and shows it.
                            Double quanmmon = Double.parseDouble(StringUtils.isEmpty(model.getCoupon_info_money())?"0":model.getCoupon_info_money());
                            if (quanmmon==0){
                                quanvisib.set(View.GONE);
                            }else {
                                quanvisib.set(View.VISIBLE);
                            }

                            moneycont.set("领券后可减"+CurrencyUtils.toDecimal((StringUtils.isEmpty(model.getCoupon_info_money())?"0":model.getCoupon_info_money()))+"元");
                            // Reads as start-end, with each empty end replaced by "0", so a coupon
                            // with neither time shows "0-0".
                            quanterm.set((StringUtils.isEmpty(model.getCoupon_start_time())?"0":model.getCoupon_start_time())+"-"+
                                    (StringUtils.isEmpty(model.getCoupon_end_time())?"0":model.getCoupon_end_time()));
                            // tkfee and bttkfee come from the same getTkfee3 value; bttkfee only
                            // adds a label in front.
                            tkfee.set(CurrencyUtils.toDecimal((StringUtils.isEmpty(model.getTkfee3())?"0":model.getTkfee3())));

                            dpname.set(StringUtils.isEmpty(model.getShop_title())?"":model.getShop_title());
                            score1.set("宝贝描述  "+(StringUtils.isEmpty(model.getScore1())?"0":model.getScore1()));
                            score2.set("卖家服务  "+(StringUtils.isEmpty(model.getScore2())?"0":model.getScore2()));
                            score3.set("物流服务  "+(StringUtils.isEmpty(model.getScore3())?"0":model.getScore3()));

                            bttkfee.set("最高返现"+CurrencyUtils.toDecimal(StringUtils.isEmpty(model.getTkfee3())?"0":model.getTkfee3()));

                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Errors are only logged, so the screen keeps whatever it showed before.
                        dismissDialog();
                        KLog.e("==========", message);
                    }
                });
    }

    /**
     * 在阿里联盟购买完成
     */
    public  void saveTaoBaoAmount(Map<String, Object> user) {
        // Serializes the caller's map as given. Success only logs; failure fires outalicall so the
        // view can react.
        model.saveTaoBaoAmount(CurrencyUtils.getDataJson(user))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object model) {

                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        outalicall.call();
                        KLog.e("==========", message);
                    }
                });
    }

    /**
     * 阿里联盟返利
     * @param orderType 订单类型，为 "4" 时附带口令
     * @param command    口令内容
     */
    public void getBuyInfo(String orderType,String command) {
        // The item id comes from tid, which getGoodsInfo sets. The command is added to the request
        // and shown as a toast only when orderType is "4"; for any other type it is ignored.
        Map<String, Object> user = new HashMap<>();
        user.put("num_iid",tid);
        user.put("orderType",orderType);
        // equals is called on orderType itself, so the caller must not pass null.
        if (orderType.equals("4")){
            user.put("command",command);
            ToastUtils.show(command);
        }
        model.getBuyInfo(CurrencyUtils.getDataJson(user))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<AliBuyInfoEntity>() {
                    @Override
                    public void onResult(AliBuyInfoEntity model) {
                        dismissDialog();
                        // A null response posts nothing to shopcall, so observers get no callback
                        // in that case.
                        if (model!=null){
                            shopcall.setValue(StringUtils.isEmpty(model.getCoupon_click_url())?"":model.getCoupon_click_url());
                        }

                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        // Unlike getGoodsInfo, failures here are shown to the user as a toast as
                        // well as logged.
                        ToastUtils.show(message);
                        KLog.e("==========", message);
                    }
                });
    }

    /**
     * 获取授权协议
     */
    public void getChaannelAuthUrl() {
        // The request carries an empty parameter map.
        HashMap<String, Object> user = new HashMap<>();
        model.getChaannelAuthUrl(CurrencyUtils.getDataJson(user))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<ChannerlAuthUrklEntity>() {
                    @Override
                    public void onResult(ChannerlAuthUrklEntity model) {
                        dismissDialog();
                        channel.setValue(model);
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        channel.setValue(null);
                        KLog.e("==========", message);
                    }
                });
    }

    /**
     * 返回点击事件
     */
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * The analytics calls run on every tap, logged in or not, before the token check, and both
     * need the context field to be set.
     */
    public final BindingCommand buyOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CurrencyUtils.saveBuried("product_btn_buy_click_pv","1",context);
            MobclickAgent.onEvent(context,"product_btn_buy_click_pv");
            // An empty stored token is treated as logged out: the static LoginFragment.jump is set
            // to "ali" before the login screen opens; otherwise alicall hands control to the view.
            if (StringUtils.isEmpty(model.getToken())){
                LoginFragment.jump = "ali";
                startContainerActivity(LoginFragment.class.getName());
            }else {
                alicall.call();
            }
        }
    });

}
