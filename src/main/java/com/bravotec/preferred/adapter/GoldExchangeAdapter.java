/*
 * Shows gold records in one of two modes chosen at construction. Mode 0 lists earnings with a "+"
 * count in one color. Any other mode lists exchanges, named by the money received and shown with a
 * "-" gold count in another color. Every row also shows a formatted creation time. A divider under
 * each row is hidden on the last row only.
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
import com.bravotec.preferred.entity.GoldDetaileListEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class GoldExchangeAdapter extends RecyclerView.Adapter<GoldExchangeAdapter.ViewHolder> {
    private Context context;
    private List<GoldDetaileListEntity> list = new ArrayList<>();

    /**
     * Fixed for the adapter's lifetime. Only 0 selects the earnings layout, and every other value,
     * not just 1, selects the exchange layout.
     */
    private int type = 0;//0 收入记录 1兑换记录

    public GoldExchangeAdapter(Context context, int type) {
        this.context = context;
        this.type = type;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_goldexchange, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoldDetaileListEntity data = list.get(position);
        // Earnings rows use name and goldNumber. An empty count shows "+0".
        if (type == 0) {
            /*明细名称*/
            holder.tv_item_golddetaile_name.setText(StringUtils.isEmpty(data.getName()) ? "" : data.getName());
            /*明细数量*/
            holder.tv_item_golddetaile_number.setText("+" + (StringUtils.isEmpty(data.getGoldNumber()) ? "0" : data.getGoldNumber()));
            holder.tv_item_golddetaile_number.setTextColor(Color.parseColor("#08783A"));

        } else {
            // Exchange rows ignore name and build it from conversionAmount. For example, amount
            // "10" with gold "1000" gives the name "兑换10元" and the count "-1000". An empty value
            // becomes "0" in each.
            String moey = StringUtils.isEmpty(data.getConversionAmount()) ? "0" : data.getConversionAmount();
            holder.tv_item_golddetaile_name.setText("兑换" + moey + "元");
            String gold = StringUtils.isEmpty(data.getConversionGold()) ? "0" : data.getConversionGold();
            holder.tv_item_golddetaile_number.setText("-" + gold);
            holder.tv_item_golddetaile_number.setTextColor(Color.parseColor("#FB444E"));
        }
        /*明细时间*/
        holder.tv_item_golddetaile_time.setText(StringUtils.isEmpty(data.getCreateTime()) ? "" : DateUtil.getDateToString(Long.valueOf(data.getCreateTime())));

        // The divider is hidden for the last position only. Because addDatas refreshes every row,
        // the row that was last before an append is rebound and gets its divider back.
        if (position == list.size() - 1) {
            holder.view_item_view.setVisibility(View.GONE);
        } else {
            holder.view_item_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears and refills the records, then redraws all rows. addDatas only appends.
     */
    public void setDatas(List<GoldDetaileListEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<GoldDetaileListEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_golddetaile_name;//明细名称
        private TextView tv_item_golddetaile_time;//明细时间
        private TextView tv_item_golddetaile_number;//明细数量
        /**
         * The separator line under a row. Its visibility is reset on every bind because holders
         * are reused.
         */
        private View view_item_view;

        public ViewHolder(@NonNull View view) {
            super(view);
            view_item_view = view.findViewById(R.id.view_item_view);
            tv_item_golddetaile_name = view.findViewById(R.id.tv_item_golddetaile_name);
            tv_item_golddetaile_time = view.findViewById(R.id.tv_item_golddetaile_time);
            tv_item_golddetaile_number = view.findViewById(R.id.tv_item_golddetaile_number);
        }
    }
}
