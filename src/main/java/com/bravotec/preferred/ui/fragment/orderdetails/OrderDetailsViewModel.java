/*
 * Loads one privilege order by id and turns it into display state: formatted ObservableFields for
 * the layout, plus a status icon event and a one-item list event that the fragment observes. The
 * same response also stores the WeChat request parameters and the Alipay pay string, which the
 * fragment reads after the pay command fires pycall. For an order awaiting payment, a
 * handler-driven runnable refreshes the remaining-time text every second. The loop ends when the
 * expiry has passed or the view model is destroyed, since both clear the handler.
 */
package com.bravotec.preferred.ui.fragment.orderdetails;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.R;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.PrivilegeOrderEntity;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailsViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Drawable resource id for the status icon, set once for each loaded order.
     */
    public SingleLiveEvent<Integer> image = new SingleLiveEvent<>();
    //订单状态   1：待付款，2：待发货，4：已发货，其他：已取消
    public ObservableField<String> orderstatustext = new ObservableField<>("");
    //充值账号
    public ObservableField<String> rechargeAccount = new ObservableField<>("");
    //充值权益类型
    public ObservableField<String> buyType = new ObservableField<>("");
    //购买权益面额
    public ObservableField<String> buyFaceValue = new ObservableField<>("");
    //实际支付价格
    public ObservableField<String> goodsTotal = new ObservableField<>("");
    //支付方式    1：微信   2：支付宝
    public ObservableField<String> payType = new ObservableField<>("");
    //下单时间
    public ObservableField<String> createTime = new ObservableField<>("");
    //订单编号
    public ObservableField<String> orderNumber = new ObservableField<>("");
    //支付过期时间显示
    public ObservableField<Integer> ordertimevisb = new ObservableField<>(View.VISIBLE);
    /**
     * Visibility of the pay button, which is visible only while the order status is 1.
     */
    public ObservableField<Integer> btvisb = new ObservableField<>(View.VISIBLE);
    /**
     * Remaining-time text. It keeps this initial value until the first countdown tick, which comes
     * one second after a pending order loads.
     */
    public ObservableField<String> sytimetext = new ObservableField<>("剩余：");

    /**
     * One-element list that wraps the loaded order, because the adapter takes a list.
     */
    public SingleLiveEvent<List<PrivilegeOrderEntity>> polidt = new SingleLiveEvent<>();

    private Handler mHandler = new Handler();
    /**
     * Expiry time of the pending order, passed unchanged to DateUtil.getDifferenceTime on each
     * tick.
     */
    private String time = "";

    public PrivilegeOrderEntity.WxRequestParam wxRequestParam;
    /**
     * Alipay order string from the last response, empty until an order has loaded.
     */
    public String pay = "";

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // An empty difference means the expiry has passed. The text then switches to the
            // expired message and the handler is dropped, which ends this loop and also stops
            // getPrivilegeOrderDetaile from starting any later countdown.
            String differenceTime = DateUtil.getDifferenceTime(time);
            if (StringUtils.isEmpty(differenceTime)){
                sytimetext.set("订单已失效");
               mHandler = null;
            } else {
                sytimetext.set("剩余:"+differenceTime);
            }
            //重复执行
            if (null != mHandler) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public OrderDetailsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void getPrivilegeOrderDetaile(String id) {

        Map<String, Object> map = new HashMap<>();
        // The id is sent even when it is empty.
        map.put("id", id);

        model.getPrivilegeOrderDetaile(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                //在请求活动中加了该处理，便使用了替换线程，自动处理了Observable观察者所有线程的切换
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<PrivilegeOrderEntity>() {
            @Override
            public void onResult(PrivilegeOrderEntity privilegeEntity) {
                // Dismisses the waiting dialog the fragment shows before each call, on success and
                // on error alike.
                dismissDialog();
                // A null body still dismisses the dialog but leaves every field from the previous
                // load unchanged.
                if (null != privilegeEntity) {
                    wxRequestParam = privilegeEntity.getWxRequestParam();
                    pay = privilegeEntity.getPayRequestParam();
                    List<PrivilegeOrderEntity> list = new ArrayList<>();
                    list.add(privilegeEntity);
                    polidt.setValue(list);
                    //充值账号
                    rechargeAccount.set(StringUtils.isEmpty(privilegeEntity.getRechargeAccount()) ? "" : CurrencyUtils.hidePhone(privilegeEntity.getRechargeAccount()));
                    // 充值权益类型
                    buyType.set(StringUtils.isEmpty(privilegeEntity.getBuyType()) ? "" : privilegeEntity.getBuyType());
                    //购买权益面额
                    buyFaceValue.set(StringUtils.isEmpty(privilegeEntity.getBuyFaceValue()) ? "" : privilegeEntity.getBuyFaceValue()+"天");
                    //实际支付价格
                    goodsTotal.set(StringUtils.isEmpty(privilegeEntity.getGoodsTotal()) ? "" : "￥" + privilegeEntity.getGoodsTotal());
                    //下单时间
                    createTime.set(StringUtils.isEmpty(privilegeEntity.getCreateTime()) ? "" : DateUtil.getDateToString(Long.valueOf(privilegeEntity.getCreateTime())));
                    //订单编号
                    orderNumber.set(StringUtils.isEmpty(privilegeEntity.getOrderNumber()) ? "" : privilegeEntity.getOrderNumber());
                    // 订单状态
                    String orderStatus = StringUtils.isEmpty(privilegeEntity.getOrderStatus()) ? "" : privilegeEntity.getOrderStatus();
                    // Pay types 1 and 2 map to the WeChat and Alipay labels. Any other value,
                    // including null, clears the label.
                    if ("1".equals(privilegeEntity.getPayType())) {
                        payType.set("微信支付");
                    } else if ("2".equals(privilegeEntity.getPayType())) {
                        payType.set("支付宝支付");
                    }else{payType.set("");}
                    // Statuses 1, 2 and 4 each get their own icon and text, while an empty or any
                    // other status falls into the cancelled branch. Only status 1 shows the
                    // countdown and the pay button.
                    if (orderStatus.equals("1")) {
                        image.setValue(R.mipmap.im_order_dfk);
                        orderstatustext.set("待付款");
                        ordertimevisb.set(View.VISIBLE);//有时间显示
                        btvisb.set(View.VISIBLE);//有支付按钮显示
                        // Stored before posting, so the first tick uses this order's expiry.
                        time = privilegeEntity.getExpireTime();
                        // One countdown at a time, and none once it has expired or been destroyed.
                        if (null != mHandler) {
                            mHandler.removeCallbacks(runnable);
                            mHandler.postDelayed(runnable, 1000);
                        }
                    } else if (orderStatus.equals("2")) {
                        image.setValue(R.mipmap.im_order_dfh);
                        orderstatustext.set("待发货");
                        ordertimevisb.set(View.GONE);//有时间隐藏
                        btvisb.set(View.GONE);//有支付按钮隐藏
                    } else if (orderStatus.equals("4")) {
                        image.setValue(R.mipmap.im_order_yfh);
                        orderstatustext.set("已发货");
                        ordertimevisb.set(View.GONE);//有时间隐藏
                        btvisb.set(View.GONE);//有支付按钮隐藏
                    } else {
                        image.setValue(R.mipmap.im_order_yqx);
                        orderstatustext.set("已取消");
                        ordertimevisb.set(View.GONE);//有时间隐藏
                        btvisb.set(View.GONE);//有支付按钮隐藏
                    }
                }
                KLog.e("==========");
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtils.show(msg);
                KLog.e("==========", msg);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the handler stops a tick that is already queued from reposting itself, because
        // run checks the handler before calling postDelayed. The queued callback itself is not
        // removed.
        mHandler = null;
        runnable = null;
    }

    //支付
    public SingleLiveEvent pycall = new SingleLiveEvent<>();
    /**
     * Click command that only fires pycall and leaves the payment itself to the fragment's
     * observer.
     */
    public final BindingCommand payOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pycall.call();
        }
    });


}
