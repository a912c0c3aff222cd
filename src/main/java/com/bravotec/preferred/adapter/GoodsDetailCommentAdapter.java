/*
 * Lists goods comments as one row per element of the given list, but binds nothing from it: each
 * row is view_item_goods_comment as inflated, so only the list's size matters. setDatas replaces
 * the held elements and calls notifyDataSetChanged. RecyclerView then asks getItemCount and
 * creates rows through onCreateViewHolder.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价，占位数据（每个 Integer 一行）: the rows are fixed placeholder content from the layout; the list only gives the count.
 */
public class GoodsDetailCommentAdapter extends RecyclerView.Adapter<GoodsDetailCommentAdapter.ViewHolder> {
    private Context context;
    private List<Integer> list = new ArrayList<>();

    public GoodsDetailCommentAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_goods_comment, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Left empty, so a recycled row keeps what the layout put there. Passing three elements to
     * setDatas gives three identical rows.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setDatas(List<Integer> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
