/*
 * Lists goods as cards, with an optional header view at adapter position 0 that shifts every goods
 * row down by one. getItemViewType, onCreateViewHolder, getItemCount and getRealPosition all check
 * mHeaderView, and bound positions are turned into list indices through getRealPosition before the
 * list is read. setHeaderView sends no change notification, so a header set after rows are shown
 * only appears once the adapter is notified. Each card shows a title led by an icon span, a coupon
 * price, a struck-through original price, a top rebate and a coupon badge hidden when the coupon
 * is zero; tapping opens ContainerActivity hosting GoodsDetailsFragment with the goods id.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.DisplayUtils;
import com.bravotec.preferred.utils.HotelListImageSpan;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的--商品
 */
public class MeGoodsAdapter extends RecyclerView.Adapter<MeGoodsAdapter.ViewHolder> {
    /**
     * TYPE_HEADER doubles as the header's position, because getItemViewType compares the position
     * itself against it.
     */
    public static final int TYPE_HEADER = 0;//头部
    public static final int TYPE_NORMAL = 1;//正常项
    /**
     * Null means no header, and then adapter positions equal list indices.
     */
    private View mHeaderView;//头部View

    private Context context;
    private List<GoodsEntity> list = new ArrayList<>();
    public int type = 0;
    public MeGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * 需要设置头部
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every position, including 0, is a normal goods row.
        if (mHeaderView == null)
            return TYPE_NORMAL;//单一布局
        if (position == TYPE_HEADER)
            return TYPE_HEADER;//头部位置
        else
            return TYPE_NORMAL;//正常项
    }


    @Override
    public MeGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //返回真实View
        if (mHeaderView != null && i == TYPE_HEADER) {
            // The same header view instance is wrapped each time; the ViewHolder constructor
            // recognises it and skips the child lookups.
            return new MeGoodsAdapter.ViewHolder(mHeaderView);
        }else{
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View itemView = inflater.inflate(R.layout.view_item_me_goods, viewGroup, false);
            return new MeGoodsAdapter.ViewHolder(itemView);
        }
    }

    @Override
    public void onViewRecycled(@NonNull MeGoodsAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Header holders never look up im_item_me_goods, so the null check limits clearing to
        // goods cards, cancelling any pending image load before the view is reused.
        if (holder.im_item_me_goods != null) {
            Glide.with(context).clear(holder.im_item_me_goods);
        }
    }

    @Override
    public void onBindViewHolder(MeGoodsAdapter.ViewHolder holder, int position) {
        //判断是否设置了头部
        if (getItemViewType(position) == TYPE_HEADER)
            return;
        //使用getRealPosition作为实际的position
        final int pos = getRealPosition(holder);
        // With a header, layout position 3 maps to list index 2.
        final GoodsEntity data = list.get(pos);

        // Even list indices show item_me_lift and odd ones item_me_right, e.g. index 0 left, index
        // 1 right; this follows the list index, so adding a header does not flip the pattern.
        if (pos % 2 == 0) {//左
            holder.item_me_lift.setVisibility(View.VISIBLE);
            holder.item_me_right.setVisibility(View.GONE);
        } else {//右
            holder.item_me_lift.setVisibility(View.GONE);
            holder.item_me_right.setVisibility(View.VISIBLE);
        }

        //设置图片高宽比
        int width = ScreenUtils.getScreenWidth(context);
        ViewGroup.LayoutParams layoutParams = holder.im_item_me_goods.getLayoutParams();
        // Image height is the screen width over 2.2, e.g. 1080 pixels gives 490 (490.9 truncated).
        layoutParams.height = (int) (width / 2.2);

        //标题
        String title = StringUtils.isEmpty(data.getTao_title()) ? "" : data.getTao_title();

        // The first character and a space lead the title so the image span can cover index 0 to 1,
        // leaving the title text after it.
        SpannableString spannableString = new SpannableString("图 " + title);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.im_sele_item_biaoqian);
        // A drawable needs bounds before an image span can draw it; here a 15dp square.
        drawable.setBounds(0, 0, DisplayUtils.dp2px(context, 15), DisplayUtils.dp2px(context, 15));
        HotelListImageSpan span = new HotelListImageSpan(drawable);
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_sele_item_name.setText(spannableString);

        //专享价
        holder.tv_sele_item_zpice.setText(StringUtils.isEmpty(data.getQuanhou_jiage()) ? "" : CurrencyUtils.toDecimal(data.getQuanhou_jiage()));

        //原价
        holder.tv_sele_item_yjpice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The original price is read from getSize and formatted like the coupon price.
        holder.tv_sele_item_yjpice.setText(StringUtils.isEmpty(data.getSize()) ? "" : CurrencyUtils.toDecimal(data.getSize()));

        //返利最高
        holder.tv_sele_item_fl.setText("最高返" + (StringUtils.isEmpty(data.getTkfee3()) ? "" : CurrencyUtils.toDecimal(data.getTkfee3())) + "元");

        //优惠券
        double quan = Double.parseDouble((StringUtils.isEmpty(data.getCoupon_info_money()) ? "0" : data.getCoupon_info_money()));
        // The coupon amount is truncated for display, e.g. 5.9 shows as 5; an empty value counts
        // as 0, and any other value must parse as a double.
        holder.tv_sele_item_quan.setText((int) quan + "元券");

        // Visibility is set on every bind so a recycled card does not keep the previous row's
        // badge state.
        if(quan==0){
            holder.ll_item_me_goods_quan.setVisibility(View.GONE);
        }else{
            holder.ll_item_me_goods_quan.setVisibility(View.VISIBLE);
        }

        //图片
        Glide.with(context).load((StringUtils.isEmpty(data.getPict_url()) ? "" : data.getPict_url())).into(holder.im_item_me_goods);

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The target fragment is named by class name under the extra "fragment", and its
                // arguments travel as a nested bundle under "bundle" holding the goods id as
                // "gid".
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", GoodsDetailsFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putString("gid", data.getTao_id());
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 设置数据
     */
    public void setDatas(List<GoodsEntity> datas) {
        // Clearing first makes this a full replacement, whereas addDatas appends.
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addDatas(List<GoodsEntity> datas) {
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Uses the holder's layout position; subtracting one when a header exists turns adapter
     * positions back into list indices.
     */
    private int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // One extra slot when a header exists, so an empty list still shows the header.
        return mHeaderView == null ? list.size() : list.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_sele_item_name;
        private LinearLayout ll_item_me_goods_quan;
        private ImageView im_item_me_goods;
        private TextView tv_sele_item_yjpice;//原价
        private TextView tv_sele_item_zpice;//专享价
        private TextView tv_sele_item_fl;//返利
        private TextView tv_sele_item_quan;//优惠券

        private View item_me_lift,item_me_right;

        public ViewHolder(View itemView) {
            super(itemView);
            // Header holders keep every view field null; onBindViewHolder returns before touching
            // them and onViewRecycled null-checks the image.
            if (itemView == mHeaderView) {
                return;
            }

            tv_sele_item_name = itemView.findViewById(R.id.tv_sele_item_name);
            im_item_me_goods = itemView.findViewById(R.id.im_item_me_goods);
            tv_sele_item_yjpice = itemView.findViewById(R.id.tv_sele_item_yjpice);
            tv_sele_item_zpice = itemView.findViewById(R.id.tv_sele_item_zpice);
            tv_sele_item_fl = itemView.findViewById(R.id.tv_sele_item_fl);
            tv_sele_item_quan = itemView.findViewById(R.id.tv_sele_item_quan);

            item_me_lift = itemView.findViewById(R.id.item_me_lift);
            item_me_right = itemView.findViewById(R.id.item_me_right);

            ll_item_me_goods_quan = itemView.findViewById(R.id.ll_item_me_goods_quan);

        }
    }
}
