/*
 * Displays a list of SettingEntity rows in a RecyclerView, each showing the entry's name with a
 * divider under every row except the last. setDatas replaces the adapter-owned list and addDatas
 * appends to it, and both then redraw every row. Tapping a row opens WebFragment through the
 * hosting ContainerActivity, passing the row's name as "name" and its value as "url".
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.SettingEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class Settingdapter extends RecyclerView.Adapter<Settingdapter.ViewHolder> {
    private Context context;
    /**
     * Adapter-owned copy: callers' lists are copied in, so later changes to the caller's list do
     * not show until setDatas or addDatas is called again.
     */
    private List<SettingEntity> list = new ArrayList<>();

    /**
     * The context must be a ContainerActivity, because the click handler casts it to one to start
     * the web page; any other context throws ClassCastException on tap.
     */
    public  Settingdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_setting, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettingEntity data = list.get(position);
        holder.tv_item_setting_name.setText(StringUtils.isEmpty(data.getName())?"":data.getName());

        // Hides the divider on the final row. The else branch is needed because a recycled holder
        // may still carry a hidden divider from an earlier last row.
        if (position == (list.size()-1)){
            holder.view_item_setting.setVisibility(View.GONE);
        } else {
            holder.view_item_setting.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", data.getName());
                bundle.putString("url", data.getValue());
                ((ContainerActivity) context).startContainerActivity(WebFragment.class.getName(),bundle);
            }
        });

    }


    /**
     * Clears the list, then copies the given one in; a null argument throws from addAll after the
     * old rows are already gone.
     */
    public void setDatas(List<SettingEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<SettingEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_setting_name;
        private View view_item_setting;
        public ViewHolder(View view) {
            super(view);
            tv_item_setting_name = view.findViewById(R.id.tv_item_setting_name);
            view_item_setting = view.findViewById(R.id.view_item_setting);
        }
    }


}
