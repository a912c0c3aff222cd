/*
 * RecyclerView adapter that shows one row per Integer in its own list, inflating
 * view_item_wdetailed for each row. setDatas replaces the list and addDatas appends to it, and
 * both redraw every row. When a row is bound, its view_item_view child is hidden only on the last
 * position.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalDetailedAdapter extends RecyclerView.Adapter<WithdrawalDetailedAdapter.ViewHolder> {
    private Context context;
    private List<Integer> list = new ArrayList<>();

    public WithdrawalDetailedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_wdetailed, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        list.get(position).intValue();


        // Recycled holders keep their old visibility, so both branches are needed. For example,
        // with 3 items, position 2 is GONE while positions 0 and 1 are set back to VISIBLE.
        if (position == (list.size() - 1)) {

            holder.view_item_view.setVisibility(View.GONE);
        } else {

            holder.view_item_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the list and copies the caller's elements in, so later changes to the caller's list
     * do not reach the adapter. Unlike addDatas, this drops existing rows before redrawing.
     */
    public void setDatas(List<Integer> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<Integer> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view_item_view;

        public ViewHolder(View itemView) {
            super(itemView);


            view_item_view = itemView.findViewById(R.id.view_item_view);
        }
    }
}
