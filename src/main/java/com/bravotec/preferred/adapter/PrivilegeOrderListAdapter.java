/*
 * Lists privilege orders with the order number, goods name, recharge account, total, icon and a
 * colored status label. Tapping a row opens an order-detail screen. The tap goes through the
 * constructor's context, cast to ContainerActivity, which starts WebFragment with a bundle holding
 * the shared PrivilegeOrderListViewModel.url, a title and the order's id. Only the final row shows
 * the extra view held in the holder's view field.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.privilegeorderlist.PrivilegeOrderListViewModel;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeOrderListAdapter extends RecyclerView.Adapter<PrivilegeOrderListAdapter.ViewHolder> {
    /**
     * Must be a ContainerActivity, because the click handler casts it; any other Context throws
     * ClassCastException on the first tap.
     */
    private Context context;
    private List<PrivilegeOrderEntity> list=new ArrayList<>();
    public PrivilegeOrderListAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public PrivilegeOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_pr_order_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeOrderListAdapter.ViewHolder holder, int position) {
        // data is captured by the click listener below, so a tap opens the order that was bound to
        // that row.
        PrivilegeOrderEntity data = list.get(position);

        //订单
        holder.tv_item_po_ordernumber.setText("订单编号:"+(StringUtils.isEmpty(data.getOrderNumber())?"":data.getOrderNumber()));
        //商品名称
        holder.tv_item_po_goodsname.setText(StringUtils.isEmpty(data.getGoodsName())?"":data.getGoodsName());
        //充值账号
        holder.tv_item_po_rechargeaccount.setText("充值账号:"+(StringUtils.isEmpty(data.getRechargeAccount())?"":data.getRechargeAccount()));
        //商品价格
        holder.tv_item_po_goodsprice.setText(StringUtils.isEmpty(data.getGoodsTotal())?"0":data.getGoodsTotal());

        //图片
        Glide.with(context).load(StringUtils.isEmpty(data.getGoodsIcon())?"":data.getGoodsIcon()).into(holder.im_item_po_icon);

        //状态
        String orderStatus=StringUtils.isEmpty(data.getOrderStatus())?"":data.getOrderStatus();
        // Status is compared as a string. Only exact "1", "2" and "4" get their own labels, and
        // "1" and "4" share one color while the fallback and "2" share the other. Anything else
        // falls to the cancelled label, including a null or empty status, which was turned into ""
        // above. For example, "3" shows cancelled.
        if (orderStatus.equals("1")){//待付款
            holder.tv_item_po_orderstatus.setText("待付款");
            holder.tv_item_po_orderstatus.setTextColor(Color.parseColor("#E63C3A"));
        }else if (orderStatus.equals("2")){//已发货
            holder.tv_item_po_orderstatus.setText("已发货");
            holder.tv_item_po_orderstatus.setTextColor(Color.parseColor("#999999"));
        }else if (orderStatus.equals("4")){//待发货
            holder.tv_item_po_orderstatus.setText("待发货");
            holder.tv_item_po_orderstatus.setTextColor(Color.parseColor("#E63C3A"));
        }else{
            holder.tv_item_po_orderstatus.setText("已取消");
            holder.tv_item_po_orderstatus.setTextColor(Color.parseColor("#999999"));
        }

        // With 5 orders, only position 4 shows the view. After addDatas the full rebind hides it
        // again on the old last row and shows it on the new one.
        if (position==list.size()-1){
            holder.view.setVisibility(View.VISIBLE);
        }else{
            holder.view.setVisibility(View.GONE);
        }
        // A fresh listener per bind keeps the row's tap tied to its current data after recycling.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // The static url is read when the row is tapped, not when it is bound, so its
                // value at tap time is what goes into the bundle.
                bundle.putString("url", PrivilegeOrderListViewModel.url);
                bundle.putString("name","订单详情");
                bundle.putString("id",data.getId());
                ((ContainerActivity)context).startContainerActivity(WebFragment.class.getName(), bundle);
            }
        });
    }




    /**
     * Replaces the orders with a copy of the given list; the last-row view moves to the new final
     * position on rebind.
     */
    public void setDatas(List<PrivilegeOrderEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends orders, for example the next page, and rebinds every row.
     */
    public void addDatas(List<PrivilegeOrderEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }





    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_po_ordernumber,tv_item_po_orderstatus,tv_item_po_goodsname,tv_item_po_rechargeaccount,tv_item_po_goodsprice;
        private ImageView im_item_po_icon;
        /**
         * The element toggled visible only for the last position in onBindViewHolder.
         */
        private View view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view=itemView.findViewById(R.id.view);
            tv_item_po_ordernumber=itemView.findViewById(R.id.tv_item_po_ordernumber);
            tv_item_po_orderstatus=itemView.findViewById(R.id.tv_item_po_orderstatus);
            tv_item_po_goodsname=itemView.findViewById(R.id.tv_item_po_goodsname);
            tv_item_po_rechargeaccount=itemView.findViewById(R.id.tv_item_po_rechargeaccount);
            tv_item_po_goodsprice=itemView.findViewById(R.id.tv_item_po_goodsprice);

            im_item_po_icon=itemView.findViewById(R.id.im_item_po_icon);

        }
    }
}
