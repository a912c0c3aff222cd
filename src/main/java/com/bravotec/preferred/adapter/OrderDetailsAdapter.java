/*
 * Binds a list of privilege order entities into rows of an order-details RecyclerView, showing
 * each order's goods name, formatted creation time, price and icon. The adapter owns its list:
 * setDatas replaces the contents and addDatas appends, and both redraw every row. getItemCount and
 * onBindViewHolder then read only that internal copy.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.PrivilegeOrderEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 and nothing is bound until setDatas or addDatas is
     * called.
     */
    private List<PrivilegeOrderEntity> list=new ArrayList<>();
    public OrderDetailsAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public OrderDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's root params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_order_details, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsAdapter.ViewHolder holder, int position) {
        // position indexes the list directly because this adapter has no header row. Empty fields
        // show blank text, or "0" for the price. A non-empty createTime must be a whole number in
        // string form because it goes through Long.valueOf before DateUtil formats it.
        PrivilegeOrderEntity data = list.get(position);


        //商品名称
        holder.tv_item_po_name.setText(StringUtils.isEmpty(data.getGoodsName())?"":data.getGoodsName());
        //时间
        holder.tv_item_po_time.setText(StringUtils.isEmpty(data.getCreateTime())?"":DateUtil.getDateToString(Long.valueOf(data.getCreateTime())));
        //价格
        holder.tv_item_po_pice.setText(StringUtils.isEmpty(data.getGoodsPrice())?"0":data.getGoodsPrice());

        //图片
        Glide.with(context).load(StringUtils.isEmpty(data.getGoodsIcon())?"":data.getGoodsIcon()).into(holder.im_item_po_icon);

    }


    /**
     * The caller's entities are copied into the adapter's own list, so later changes to the
     * caller's list do not show until setDatas or addDatas is called again.
     */
    public void setDatas(List<PrivilegeOrderEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends for paging, but notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addDatas(List<PrivilegeOrderEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four views once per inflated row, so each bind only sets values and does not
     * search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_item_po_icon;
        private TextView tv_item_po_name,tv_item_po_time,tv_item_po_pice;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_po_name=itemView.findViewById(R.id.tv_item_po_name);
            tv_item_po_time=itemView.findViewById(R.id.tv_item_po_time);
            tv_item_po_pice=itemView.findViewById(R.id.tv_item_po_pice);
            im_item_po_icon=itemView.findViewById(R.id.im_item_po_icon);

        }
    }
}
