/*
 * Renders featured goods as cards and opens the goods detail screen when one is tapped.
 * onBindViewHolder builds each card from one GoodsEntity: an image-prefixed title, the price after
 * coupon, a struck-through price, the top rebate, a coupon badge and a picture. Money text is
 * formatted with CurrencyUtils, and a HotelListImageSpan draws a 15dp tag image over the title's
 * first character. A tap records one event both through CurrencyUtils.saveBuried and with
 * MobclickAgent, then passes the goods id to GoodsDetailsFragment through the BaseActivity
 * context. setDatas replaces and addDatas appends to the backing list.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.BaseActivity;
import com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.DisplayUtils;
import com.bravotec.preferred.utils.HotelListImageSpan;
import com.bravotec.preferred.widget.NoDoubleClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//精选适配器
public class SelectedOneAdapter extends RecyclerView.Adapter<SelectedOneAdapter.ViewHolder> {
    private List<GoodsEntity> list = new ArrayList<>();
    private Context context;

    public SelectedOneAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_selected, parent, false);
        return new ViewHolder(rootView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GoodsEntity data = list.get(position);

        holder.tv_sele_item_name.setText("");
        String name = StringUtils.isEmpty(data.getTao_title()) ? "" : data.getTao_title();
        // The leading character is a placeholder that the image span covers, and the space keeps
        // the title text apart from the image. A title "Tea" becomes a four-character string whose
        // index 0 is drawn as the tag image.
        SpannableString spannableString = new SpannableString("图 " + name);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.im_sele_item_biaoqian);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, DisplayUtils.dp2px(context, 15f), DisplayUtils.dp2px(context, 15f));
        // The span covers only index 0, so the title text after it is drawn normally.
        spannableString.setSpan(new HotelListImageSpan(drawable), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_sele_item_name.setText(spannableString);
        holder.tv_sele_item_zpice.setText(StringUtils.isEmpty(data.getQuanhou_jiage()) ? "" : CurrencyUtils.toDecimal(data.getQuanhou_jiage()));
        // setFlags replaces all paint flags with anti-aliasing plus strike-through, which draws
        // this price crossed out; it is set again on every bind.
        holder.tv_sele_item_yjpice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_sele_item_yjpice.setText(StringUtils.isEmpty(data.getSize()) ? "" : CurrencyUtils.toDecimal(data.getSize()));
        // An empty rebate still shows the fixed prefix and suffix, with nothing between them.
        holder.tv_sele_item_fl.setText("最高返" + (StringUtils.isEmpty(data.getTkfee3()) ? "" : CurrencyUtils.toDecimal(data.getTkfee3())) + "元");
        // An empty coupon value counts as 0, and a non-numeric one throws NumberFormatException.
        // The badge text truncates the value, so 5.9 is shown as 5.
        double quan = Double.parseDouble(StringUtils.isEmpty(data.getCoupon_info_money()) ? "0" : data.getCoupon_info_money());
        holder.tv_sele_item_quan.setText((int) quan + "元券");
        // The badge hides only when quan is exactly 0, so a value of 0.5 stays visible even though
        // its text reads 0.
        if (quan == 0) {
            holder.ll_item_sele_quan.setVisibility(View.GONE);
        } else {
            holder.ll_item_sele_quan.setVisibility(View.VISIBLE);
        }
        //加载商品图标
        Glide.with(context).load(StringUtils.isEmpty(data.getPict_url()) ? "" : data.getPict_url()).into(holder.im_sele_item);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Both analytics records use the same event key and run before the detail screen
                // opens.
                CurrencyUtils.saveBuried("index_prodcat_click_pv", "1", context);
                MobclickAgent.onEvent(context, "index_prodcat_click_pv");
                Bundle bundle = new Bundle();
                // Only the goods id is passed, under the key "gid".
                bundle.putString("gid", data.getTao_id());
                ((BaseActivity) context).startContainerActivity(GoodsDetailsFragment.class.getName(), bundle);

            }
        });
    }

    public void setDatas(List<GoodsEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<GoodsEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_sele_item_name;//商品名称
        private TextView tv_sele_item_yjpice;//原价
        private TextView tv_sele_item_zpice;//券后价
        private TextView tv_sele_item_fl;//返利
        private TextView tv_sele_item_quan;//优惠券
        private ImageView im_sele_item;//商品图标
        private LinearLayout ll_item_sele_quan;

        public ViewHolder(View rootView) {
            super(rootView);
            tv_sele_item_name = rootView.findViewById(R.id.tv_sele_item_name);
            tv_sele_item_yjpice = rootView.findViewById(R.id.tv_sele_item_yjpice);
            tv_sele_item_zpice = rootView.findViewById(R.id.tv_sele_item_zpice);
            tv_sele_item_fl = rootView.findViewById(R.id.tv_sele_item_fl);
            tv_sele_item_quan = rootView.findViewById(R.id.tv_sele_item_quan);
            im_sele_item = rootView.findViewById(R.id.im_sele_item);
            ll_item_sele_quan = rootView.findViewById(R.id.ll_item_sele_quan);
        }
    }
}
