/*
 * Shows a row of sort categories, each cell a quarter of the screen wide with an icon and a name,
 * and reports a tapped category's name back to the owning SortListFragment through setPsort. The
 * rows live in a private list that only setDatas (replace) and addDatas (append) change, and both
 * redraw every row with notifyDataSetChanged, so onBindViewHolder always reads positions from the
 * current list.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.GoodsSortEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.sortlist.SortListFragment;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class LevelSortAdapter extends RecyclerView.Adapter<LevelSortAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing rows; starts empty, so getItemCount returns 0 until setDatas or addDatas is called.
     */
    private List<GoodsSortEntity.GoodsLevelSortEntity> list = new ArrayList<>();
    /**
     * Receives the name of the tapped category through setPsort.
     */
    private SortListFragment fragment;
    public LevelSortAdapter(Context context, SortListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.view_item_levelsort, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final GoodsSortEntity.GoodsLevelSortEntity data = list.get(position);

        // Every cell is fixed to a quarter of the screen width, so four cells fill one screen;
        // e.g. a 1080-pixel screen gives 270-pixel cells, and the float division keeps any
        // fraction until the int cast truncates it.
        int width = (int) (ScreenUtils.getScreenWidth(context) / 4f);
        viewHolder.itemView.getLayoutParams().width = width;

        //图标
        Glide.with(context).load((StringUtils.isEmpty(data.getQ_pic()) ? "" : data.getQ_pic())).into(viewHolder.im_levelsort_icon);
        //名称
        viewHolder.tv_levelsort_name.setText((StringUtils.isEmpty(data.getQ()) ? "" : data.getQ()));

        // The listener captures this bind's entity rather than the position, so the name it passes
        // is the one shown in this holder.
        viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Unlike the displayed text, the name is passed as returned, without the
                // empty-string replacement.
                fragment.setPsort(data.getQ());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 设置数据
     */
    public void setDatas(List<GoodsSortEntity.GoodsLevelSortEntity> datas) {
        // Clearing first makes this a full replacement, whereas addDatas keeps the existing rows
        // and appends.
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addDatas(List<GoodsSortEntity.GoodsLevelSortEntity> datas) {
        // Appends after the existing rows; no duplicate check is made, so the same entity added
        // twice shows twice.
        list.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_levelsort_icon;
        private TextView tv_levelsort_name;

        public ViewHolder(View itemView) {
            super(itemView);
            im_levelsort_icon = itemView.findViewById(R.id.im_levelsort_icon);
            tv_levelsort_name = itemView.findViewById(R.id.tv_levelsort_name);
        }
    }
}
