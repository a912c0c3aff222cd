/*
 * Shows one privilege order: it reads the order id from the fragment arguments, asks the view
 * model to load it behind a waiting dialog, and binds the view model's events to the status icon
 * and the goods list. The title bar is white but starts fully transparent, and it becomes opaque
 * as the nested scroll view scrolls down past the bar's measured height. The view model's pycall
 * event is answered by launching Alipay with the view model's pay string. A successful payment
 * reloads the same order id so that the status refreshes.
 */
package com.bravotec.preferred.ui.fragment.orderdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.OrderDetailsAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentOrderdetailsBinding;
import com.bravotec.preferred.entity.PrivilegeOrderEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.widget.AnimationNestedScrollView;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import java.util.List;

public class OrderDetailsFragment extends BaseFragment<FragmentOrderdetailsBinding, OrderDetailsViewModel> {

    private OrderDetailsAdapter orderDetailsAdapter;
    private LinearLayout ll_title_view;
    /**
     * Measured height of the title bar in pixels. It stays 0 until the posted runnable in initData
     * sets it, so before that any scroll offset of zero or more makes the bar opaque.
     */
    int rlhight = 0;
    /**
     * Order id from the arguments, kept so that a successful payment can reload the same order. It
     * is empty when no id was passed.
     */
    private String id = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_orderdetails;
    }


    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }

    @Override
    public OrderDetailsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OrderDetailsViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("订单详情");

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing or empty id becomes an empty string, and that empty id is still sent with
            // the request.
            id = StringUtils.isEmpty(arguments.getString("id")) ? "" : arguments.getString("id");
        }

        showDialog("请稍等。。。");
        viewModel.getPrivilegeOrderDetaile(id);
        ll_title_view = getView().findViewById(R.id.ll_title_view);
        ll_title_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // The height is read in a posted runnable because it is 0 before the view has been laid
        // out. Setting the alpha to 0 keeps the background colour white but invisible at first.
        ll_title_view.post(new Runnable() {
            @Override
            public void run() {
                rlhight = ll_title_view.getHeight();
                ll_title_view.getBackground().setAlpha(0);
            }
        });
        /**
         * 单独的点击事件
         */
        textClickable();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置Adapter
        binding.rvOdGoods.setLayoutManager(layoutManager);
        orderDetailsAdapter = new OrderDetailsAdapter(getContext());
        binding.rvOdGoods.setAdapter(orderDetailsAdapter);
        binding.ansvOd.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float y) {
                float alpha = y;
                // The scroll offset is used directly as the alpha, which snaps to fully opaque
                // once the offset is within 5 px of the bar height. With a 120 px bar, y = 50
                // gives alpha 50 and y = 116 gives 255.
                if (y + 5 > rlhight) {
                    alpha = 255;
                }
                ll_title_view.getBackground().setAlpha((int) alpha);

            }
        });
    }

    @Override
    public void initViewObservable() {
        // The drawable resource id comes from the view model's status branch, where each order
        // status maps to one icon.
        viewModel.image.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer img) {

                binding.imOrderStatuIcon.setImageDrawable(getActivity().getResources().getDrawable(img));
            }
        });
        viewModel.polidt.observe(getViewLifecycleOwner(), new Observer<List<PrivilegeOrderEntity>>() {
            @Override
            public void onChanged(@Nullable List<PrivilegeOrderEntity> privilegeOrderEntities) {
                orderDetailsAdapter.setDatas(privilegeOrderEntities);
            }
        });
        // The event carries no payload. The payment string is read from the view model field
        // filled by the last order load, and alipay rejects it when it is empty.
        viewModel.pycall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                alipay(viewModel.pay);
            }
        });
    }

    /**
     * Offsets 25 to 29 cover the last four characters of the notice, the contact-customer-service
     * phrase, so only those characters are orange, not underlined and clickable.
     * LinkMovementMethod is needed for the span to receive taps.
     */
    private void textClickable() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("提示：请仔细核对账号，虚拟商品无法退换，如有疑问请联系客服");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtils.show("联系客服");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FB9D10"));
                ds.setUnderlineText(false);
            }
        }, 25, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvOrderTishi.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvOrderTishi.setText(spannableStringBuilder);
    }

    /**
     * On success the waiting dialog is shown again and the order is reloaded, and the reload's
     * result dismisses the dialog. Failure and cancel only show a toast and leave the displayed
     * order as it was.
     */
    private void alipay(String str) {

        if (StringUtils.isEmpty(str)) {
            ToastUtils.show("支付数据错误");
            return;
        }

        AliPay iPay = new AliPay();
        AlipayInfoImpli iPayInfo = new AlipayInfoImpli();
        iPayInfo.setOrderInfo(str);

        EasyPay
                .pay(iPay, getActivity(), iPayInfo, new IPayCallback() {
                    @Override
                    public void success() {
                        ToastUtils.show("支付成功");
                        showDialog("请稍等。。。");
                        viewModel.getPrivilegeOrderDetaile(id);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtils.show("支付失败");
                    }

                    @Override
                    public void cancel() {
                        ToastUtils.show("支付取消");
                    }
                });

    }

    /**
     * Copies each field of the server's WeChat request parameters into the pay info, taking the
     * package value from getPc, and then handles the outcome the same way alipay does.
     */
    private void wxpay(PrivilegeOrderEntity.WxRequestParam wxRequestParam) {

        WXPay iPay = WXPay.getInstance();
        WXPayInfoImpli iPayInfo = new WXPayInfoImpli();
        iPayInfo.setTimestamp(wxRequestParam.getTimestamp());
        iPayInfo.setSign(wxRequestParam.getSign());
        iPayInfo.setPrepayId(wxRequestParam.getPrepayid());
        iPayInfo.setPartnerid(wxRequestParam.getPartnerid());
        iPayInfo.setAppid(wxRequestParam.getAppid());
        iPayInfo.setNonceStr(wxRequestParam.getNoncestr());
        iPayInfo.setPackageValue(wxRequestParam.getPc());
        EasyPay
                .pay(iPay, getActivity(), iPayInfo, new IPayCallback() {
                    @Override
                    public void success() {
                        ToastUtils.show("支付成功");
                        showDialog("请稍等。。。");
                        viewModel.getPrivilegeOrderDetaile(id);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtils.show("支付失败");
                    }

                    @Override
                    public void cancel() {
                        ToastUtils.show("支付取消");
                    }
                });
    }
}
