/*
 * Shows goods categories as tiles, each a quarter of the screen wide, with the picture of the
 * category's first sub-category and the category name. A tap reports the tile's position to the
 * HomesFragment given to the constructor through setTabsAt. The category list works like the other
 * adapters: setDatas replaces it, addDatas appends, and both rebind every tile.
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
import com.bravotec.preferred.entity.GoodsSortEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.home.HomesFragment;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class PopAdapter extends RecyclerView.Adapter<PopAdapter.ViewHolder> {
    private Context context;
    private List<GoodsSortEntity> list=new ArrayList<>();
    /**
     * Receives setTabsAt(position) for every tile tap and is held for the adapter's whole
     * lifetime.
     */
    private HomesFragment fragment;
    public PopAdapter(Context context,HomesFragment fragment) {
        this.context=context;
        this.fragment=fragment;
    }

    @NonNull
    @Override
    public PopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_pop, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopAdapter.ViewHolder holder, int position) {
        // The width is recomputed on each bind from the screen width, and the float result is
        // truncated. For example, a 1080-pixel screen gives 270 per tile, and 1081 gives 270.25,
        // which becomes 270.
        holder.itemView.getLayoutParams().width= (int) (ScreenUtils.getScreenWidth(context)/4.0f);
        GoodsSortEntity data = list.get(position);

        // Only the first sub-category's q_pic is used. The else branch still issues a Glide load
        // into the view, so every bind replaces whatever request a recycled view held.
        if (data.getSubClassifyList()!=null && data.getSubClassifyList().size()>0){
            Glide.with(context).load(StringUtils.isEmpty(data.getSubClassifyList().get(0).getQ_pic())?"":data.getSubClassifyList().get(0).getQ_pic()).into(holder.im_pop_icon);
            }else{
            Glide.with(context).load("").into(holder.im_pop_icon);
        }

        holder.tv_pop_name.setText(StringUtils.isEmpty(data.getName())?"":data.getName());

        // A new listener is made on each bind and captures position as it was at bind time. Both
        // setDatas and addDatas call notifyDataSetChanged, so every tile is rebound after a list
        // change and the captured position is refreshed.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                fragment.setTabsAt(position);
            }
        });
    }



    /**
     * Replaces the categories in place, copying the given list's entries into the adapter's own
     * list.
     */
    public void setDatas(List<GoodsSortEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends categories and rebinds all tiles, including the ones already shown.
     */
    public void addDatas(List<GoodsSortEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_pop_icon;
        private TextView tv_pop_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            im_pop_icon=itemView.findViewById(R.id.im_pop_icon);
            tv_pop_name=itemView.findViewById(R.id.tv_pop_name);

        }
    }
}
