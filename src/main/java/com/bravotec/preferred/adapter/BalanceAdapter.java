/*
 * Shows a scrolling list of balance records, one row per BalanceListEntity, each with a source
 * name, a formatted time and a signed, colored amount. Callers fill the list through setDatas,
 * which replaces it, or addDatas, which appends to it. Both then refresh every row.
 * onBindViewHolder reads a record by position, and the amountSymbol field decides both the sign
 * and the color.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.BalanceListEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds its own list. setDatas and addDatas copy element references into it, so changing the
     * caller's list later does not change the rows.
     */
    private List<BalanceListEntity> list = new ArrayList<>();


    public BalanceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_balance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BalanceListEntity data = list.get(position);
        /*余额详情名称*/
        holder.tv_item_balance_name.setText(StringUtils.isEmpty(data.getSourceName())?"":data.getSourceName());
        /*余额详情时间*/
        holder.tv_item_balance_time.setText(StringUtils.isEmpty(data.getCreateTime())?"":DateUtil.getDateToString(Long.valueOf(data.getCreateTime())));
        // An empty or missing amount becomes "0" before CurrencyUtils.toDecimal formats it, so the
        // sign is added to a formatted number in every case.
        String nums = CurrencyUtils.toDecimal(StringUtils.isEmpty(data.getAmount())?"0":data.getAmount());
        // amountSymbol "0" gives a "-" prefix and the first color. Any other value gives "+" and
        // the second color. For example, amount "5" with symbol "0" shows "-" followed by
        // toDecimal("5").
        if (data.getAmountSymbol().equals("0")){
            nums = "-" + nums;
            holder.tv_item_balance_number.setTextColor(Color.parseColor("#08783A"));
        }else {
            nums = "+" + nums;
            holder.tv_item_balance_number.setTextColor(Color.parseColor("#FB444E"));
        }
        /*余额详情数量*/
        holder.tv_item_balance_number.setText(nums);
    }

    /**
     * Replaces all rows, for example on a first load or a refresh. addDatas below keeps the old
     * rows and appends, so it suits loading further pages.
     */
    public void setDatas(List<BalanceListEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<BalanceListEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_item_balance_name;//余额详情名称
        private TextView tv_item_balance_time;//余额详情时间
        private TextView tv_item_balance_number;//余额详情数量

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_item_balance_name = view.findViewById(R.id.tv_item_balance_name);
            tv_item_balance_time = view.findViewById(R.id.tv_item_balance_time);
            tv_item_balance_number = view.findViewById(R.id.tv_item_balance_number);
        }
    }
}
