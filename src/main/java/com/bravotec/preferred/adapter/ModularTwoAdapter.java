/*
 * Binds rows from an Integer list to an item layout whose only looked-up view is a text view drawn
 * with a strike-through line. The row count always equals the list size, which changes only
 * through setDatas (replace) or addDatas (append), and both redraw every row with
 * notifyDataSetChanged.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ModularTwoAdapter extends RecyclerView.Adapter<ModularTwoAdapter.ViewHolder> {
    private Context context;
    private List<Integer> list = new ArrayList<>();

    public ModularTwoAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.view_item_modular_two, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Unboxing to int means the list must hold no null entries.
        final int data = list.get(i);
        int width = ScreenUtils.getScreenWidth(context);

        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing, so
        // any other flags already on that paint are cleared.
        viewHolder.tv_mt_item_yaunjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 设置数据
     */
    public void setDatas(List<Integer> datas) {
        // Clearing first makes this a full replacement, whereas addDatas appends.
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addDatas(List<Integer> datas) {
        // Appends after the existing rows with no duplicate check.
        list.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_mt_item_yaunjia;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_mt_item_yaunjia = itemView.findViewById(R.id.tv_mt_item_yaunjia);
        }
    }
}
