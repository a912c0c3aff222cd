/*
 * Shows a styled product-card dialog filled from a GoodsEntity, with two buttons. Each button
 * records an analytics event and then opens ContainerActivity with a fragment name and an argument
 * bundle. setData and setCont must be called before the dialog is first shown, because onCreate
 * reads goodsEntity in initData and the details action reads cont. onCreate runs initView before
 * initData and initEvent, since both of those use the views it finds.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsFragment;
import com.bravotec.preferred.ui.fragment.searchlist.SearchListFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.DisplayUtils;
import com.bravotec.preferred.utils.HotelListImageSpan;
import com.umeng.analytics.MobclickAgent;

public class TaoBaoPasswordDialog extends Dialog {
    private Context context;

    private ImageView im_dialog_tkl_iamge;
    private TextView tv_dialog_tkl_name;
    private TextView tv_dialog_tkl_pice;
    private TextView tv_dialog_tkl_ypice;
    private TextView tv_dialog_tkl_fl;
    private TextView tv_dialog_tkl_quan;
    private Button bt_dialog_tkl_zqt;
    private Button bt_dialog_tkl_kxq;
    private LinearLayout ll_dialog_tkl_quan;

    /**
     * When null, initData skips every field and the card keeps its layout defaults; the button
     * handlers read it without a null check.
     */
    private GoodsEntity goodsEntity;
    /**
     * Passed unchanged to the details screen under the key "cont".
     */
    private String cont;

    public TaoBaoPasswordDialog(Context context) {
    super(context, R.style.MyDialog);
    this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_taobao_password);
        // Tapping outside the card dismisses it without running either action.
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // Opens the search list with the product's getTitle value as the query "name", then
        // dismisses.
        bt_dialog_tkl_zqt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stores a local event count through CurrencyUtils and sends the same event id to the
            // analytics SDK.
            CurrencyUtils.saveBuried("index_popup_qy_btn_detail_click_pv","1",context);
            MobclickAgent.onEvent(context,"index_popup_qy_btn_detail_click_pv");


            Intent intent = new Intent(context, ContainerActivity.class);
            intent.putExtra("fragment", SearchListFragment.class.getName());
            Bundle bundle = new Bundle();
            bundle.putString("name",goodsEntity.getTitle());
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
            dismiss();
        }
    });

        // Opens the details screen with the product's tao id, orderType "4" and cont, then
        // overwrites the clipboard text and dismisses.
        bt_dialog_tkl_kxq.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CurrencyUtils.saveBuried("index_popup_qy_btn_search_click_pv","1",context);
            MobclickAgent.onEvent(context,"index_popup_qy_btn_search_click_pv");


            Intent intent = new Intent(context, ContainerActivity.class);
            intent.putExtra("fragment", GoodsDetailsFragment.class.getName());
            Bundle bundle = new Bundle();
            bundle.putString("gid",goodsEntity.getTao_id());
            bundle.putString("orderType","4");
            bundle.putString("cont",cont);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);

            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // getSystemService can return null, which this check covers.
            if (cmb != null) {
                cmb.setText("");
            }
            dismiss();
        }
    });
    }

    private void initData() {
        // These impression events fire each time onCreate runs, before the null check, so they are
        // logged even without data.
        CurrencyUtils.saveBuried("index_popup_qy_pv","1",context);
        MobclickAgent.onEvent(context,"index_popup_qy_pv");
        if (goodsEntity!=null){
            String name = StringUtils.isEmpty(goodsEntity.getTao_title())?"":goodsEntity.getTao_title();
            // The first character is only a placeholder for the icon span below: title "X" becomes
            // "图 X", with the tag image drawn over 图 and followed by a space.
            SpannableString spanString = new SpannableString("图 "+name);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.im_sele_item_biaoqian );
            // An ImageSpan draws its drawable at the bounds set here, so the icon appears as a
            // 15dp square.
            drawable.setBounds(0, 0, DisplayUtils.dp2px(context, 15), DisplayUtils.dp2px(context,15));
            HotelListImageSpan span = new HotelListImageSpan(drawable);
            spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_dialog_tkl_name.setText(spanString);

            // toDecimal is only called on non-empty values; an empty price shows as an empty
            // string.
            String pice = StringUtils.isEmpty(goodsEntity.getQuanhou_jiage())?"":CurrencyUtils.toDecimal(goodsEntity.getQuanhou_jiage());
            tv_dialog_tkl_pice.setText(pice);

            // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing on
            // the original price.
            tv_dialog_tkl_ypice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
            String ypice = StringUtils.isEmpty(goodsEntity.getSize())?"":CurrencyUtils.toDecimal(goodsEntity.getSize());
            tv_dialog_tkl_ypice.setText(ypice);

            String tkfee3 = StringUtils.isEmpty(goodsEntity.getTkfee3())?"":CurrencyUtils.toDecimal(goodsEntity.getTkfee3());
            tv_dialog_tkl_fl.setText("最高返"+tkfee3+"元");

            String coupon = StringUtils.isEmpty(goodsEntity.getCoupon_info_money())?"":goodsEntity.getCoupon_info_money();
            tv_dialog_tkl_quan.setText(coupon+"元券");

            // Label and visibility both come from the coupon value: an empty value parses as 0 and
            // hides the row, while "5" shows "5元券".
            double quannum = Double.parseDouble(StringUtils.isEmpty(goodsEntity.getCoupon_info_money())?"0":goodsEntity.getCoupon_info_money());
            if (quannum==0){
                ll_dialog_tkl_quan.setVisibility(View.GONE);
            }else {
                ll_dialog_tkl_quan.setVisibility(View.VISIBLE);
            }


            String pict_url = StringUtils.isEmpty(goodsEntity.getPict_url())?"":goodsEntity.getPict_url();
            Glide.with(context).load(pict_url).into(im_dialog_tkl_iamge);
        }
    }

    private void initView() {
        im_dialog_tkl_iamge = findViewById(R.id.im_dialog_tkl_iamge);
        tv_dialog_tkl_name = findViewById(R.id.tv_dialog_tkl_name);
        tv_dialog_tkl_pice = findViewById(R.id.tv_dialog_tkl_pice);
        tv_dialog_tkl_ypice = findViewById(R.id.tv_dialog_tkl_ypice);
        tv_dialog_tkl_fl = findViewById(R.id.tv_dialog_tkl_fl);
        tv_dialog_tkl_quan = findViewById(R.id.tv_dialog_tkl_quan);
        bt_dialog_tkl_zqt = findViewById(R.id.bt_dialog_tkl_zqt);
        bt_dialog_tkl_kxq = findViewById(R.id.bt_dialog_tkl_kxq);
        ll_dialog_tkl_quan = findViewById(R.id.ll_dialog_tkl_quan);
    }

    /**
     * Must be called before the first show, because onCreate reads this value only once.
     */
    public void setData(GoodsEntity goodsEntity) {
        this.goodsEntity = goodsEntity;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }
}
