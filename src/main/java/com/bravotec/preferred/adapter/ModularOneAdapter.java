/*
 * Shows a list of images given as Integer values, which Glide loads into one image view per row,
 * each row's height set to a fixed fraction of the screen width. Data enters only through setDatas
 * (replace) or addDatas (append), both of which redraw every row.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ModularOneAdapter extends RecyclerView.Adapter<ModularOneAdapter.ViewHolder> {
    private Context context;
    private List<Integer> list = new ArrayList<>();

    public ModularOneAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.view_item_modular_one, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Unboxing to int means the list must hold no null entries.
        final int data = list.get(i);

        //设置图片高宽比
        int width = ScreenUtils.getScreenWidth(context);
        ViewGroup.LayoutParams layoutParams = viewHolder.im_mo_item.getLayoutParams();
        // Height is the screen width over 4.2, e.g. 1080 pixels gives 257 (257.14 truncated).
        layoutParams.height = (int) (width / 4.2);

        // Glide receives the int as a resource id to load.
        Glide.with(context).load(data).into(viewHolder.im_mo_item);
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
        list.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_mo_item;

        public ViewHolder(View itemView) {
            super(itemView);
            im_mo_item = itemView.findViewById(R.id.im_mo_item);
        }
    }
}
