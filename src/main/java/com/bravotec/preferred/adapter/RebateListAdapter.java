/*
 * Binds rebate records to RecyclerView rows: each row shows an order number, a status label
 * coloured by status code, a product icon loaded with Glide, a name, a formatted order time and a
 * rebate amount. Callers fill the backing list through setDatas, which replaces it, or addDatas,
 * which appends to it, and both redraw every row. onCreateViewHolder inflates the row layout once
 * per holder, and onBindViewHolder writes the record at the given position into that holder's
 * cached views. The view held in the holder's view field is shown only on the last row.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.RebateEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class RebateListAdapter extends RecyclerView.Adapter<RebateListAdapter.ViewHolder> {
    /**
     * Owned by the adapter: setDatas and addDatas copy the caller's entries into it, so later
     * changes to the caller's list do not appear until one of them is called again.
     */
    private List<RebateEntity> list = new ArrayList<>();
    /**
     * Glide uses this context to tie each row's image load to it.
     */
    private Context context;

    public RebateListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_rebatelist, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RebateEntity data = list.get(position);

        holder.tv_item_rebate_ordernumber.setText("订单编号:" + (StringUtils.isEmpty(data.getOrderNumber()) ? "" : data.getOrderNumber()));

        // Codes "1" and "2" share colours and differ only in the label, and any other code falls
        // into the grey branch; getRebateStatus() must be non-null because equals is called on it.
        if (data.getRebateStatus().equals("1")) {
            holder.tv_item_rebate_type.setText("待入账");
            holder.tv_item_rebate_type.setTextColor(Color.parseColor("#F66604"));

            holder.tv_item_rebate_rebateamount.setTextColor(Color.parseColor("#FE4133"));
            holder.tv_item_rebate_rebateamount_text.setTextColor(Color.parseColor("#FE4133"));

        } else if (data.getRebateStatus().equals("2")) {
            holder.tv_item_rebate_type.setText("已入账");
            holder.tv_item_rebate_type.setTextColor(Color.parseColor("#F66604"));

            holder.tv_item_rebate_rebateamount.setTextColor(Color.parseColor("#FE4133"));
            holder.tv_item_rebate_rebateamount_text.setTextColor(Color.parseColor("#FE4133"));

        } else {
            holder.tv_item_rebate_type.setText("已失效");
            holder.tv_item_rebate_type.setTextColor(Color.parseColor("#939393"));

            holder.tv_item_rebate_rebateamount.setTextColor(Color.parseColor("#333333"));
            holder.tv_item_rebate_rebateamount_text.setTextColor(Color.parseColor("#333333"));
        }

        //加载商品图标
        Glide.with(context).load(StringUtils.isEmpty(data.getIconUrl()) ? "" : data.getIconUrl()).into(holder.im_item_rebate_icon);
        holder.tv_item_rebate_name.setText(StringUtils.isEmpty(data.getName()) ? "" : data.getName());
        // The order time must be a numeric string, or Long.valueOf throws NumberFormatException;
        // an empty value shows only the fixed prefix.
        holder.tv_item_rebate_time.setText("下单时间:" + (StringUtils.isEmpty(data.getOrderTime()) ? "" :
                DateUtil.getDateToString(Long.valueOf(data.getOrderTime()))));
        // An empty amount is formatted as "0", so a recycled row never keeps the previous record's
        // amount.
        holder.tv_item_rebate_rebateamount.setText(CurrencyUtils.toDecimal(
                StringUtils.isEmpty(data.getRebateAmount()) ? "0" : data.getRebateAmount()));

        //item分隔线
        if (position == (list.size() - 1)) {
            // Both branches set visibility because holders are recycled: a holder last bound to
            // the final row would otherwise keep the view visible elsewhere. With 5 items, only
            // position 4 shows it.
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the list, copies in the new entries, then redraws every row.
     */
    public void setDatas(List<RebateEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries, but redraws the whole list, not only the new range.
     */
    public void addDatas(List<RebateEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_rebate_ordernumber;//订单编号
        private TextView tv_item_rebate_type;//返利状态
        private ImageView im_item_rebate_icon;//商品图标
        private TextView tv_item_rebate_name;//商品名称
        private TextView tv_item_rebate_time;//下单时间
        private TextView tv_item_rebate_rebateamount;//返利金额
        private TextView tv_item_rebate_rebateamount_text;//返利金额符号
        private View view;//分隔线

        /**
         * Each child view is looked up once per inflated row, so binding does not repeat
         * findViewById.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            view = rootView.findViewById(R.id.view);
            tv_item_rebate_ordernumber = rootView.findViewById(R.id.tv_item_rebate_ordernumber);
            tv_item_rebate_type = rootView.findViewById(R.id.tv_item_rebate_type);
            tv_item_rebate_name = rootView.findViewById(R.id.tv_item_rebate_name);
            tv_item_rebate_time = rootView.findViewById(R.id.tv_item_rebate_time);
            tv_item_rebate_rebateamount = rootView.findViewById(R.id.tv_item_rebate_rebateamount);
            tv_item_rebate_rebateamount_text = rootView.findViewById(R.id.tv_item_rebate_rebateamount_text);
            im_item_rebate_icon = rootView.findViewById(R.id.im_item_rebate_icon);
        }
    }
}
