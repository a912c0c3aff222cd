/*
 * Renders the left column of a welfare list, one row per WelfareEntity name, and highlights rows
 * whose isClick flag is set. The adapter never changes that flag itself. Taps go out through
 * OnItemLeftClckListener with the tapped row's layout position. A changed flag shows only after
 * the row is bound again, for example through setDatas.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.WelfareEntity;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeLeftAdapter extends RecyclerView.Adapter<PrivilegeLeftAdapter.ViewHolder> {
    private Context context;
    private List<WelfareEntity> list=new ArrayList<>();

    public PrivilegeLeftAdapter(Context context) {
        this.context=context;
    }


    @NonNull
    @Override
    public PrivilegeLeftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_privilege_left, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeLeftAdapter.ViewHolder holder, int position) {
        WelfareEntity data= list.get(position);

        // data and list.get(position) are the same entity. Both branches set both the background
        // and the text color, so a recycled row never keeps the highlight of the row it showed
        // before.
        if (list.get(position).isClick()){
            holder.layout.setBackgroundColor(Color.parseColor("#F1F1F1"));
            holder.left_name.setTextColor(Color.parseColor("#412E2F"));
        }else{
            holder.layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.left_name.setTextColor(Color.parseColor("#939393"));
        }

        holder.left_name.setText(data.getName());
    }



    /**
     * Copies the given entities into the adapter's list. Updated isClick flags on a fresh list
     * show up through the full rebind that follows.
     */
    public void setDatas(List<WelfareEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends entities and rebinds every row.
     */
    public void addDatas(List<WelfareEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private TextView left_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout=itemView.findViewById(R.id.layout);
            left_name=itemView.findViewById(R.id.left_name);
            // The listener is attached once per holder rather than per bind, so getLayoutPosition
            // reads the row's position at tap time. setOnItemLeftClckListener must be called
            // before the first tap because the field is dereferenced directly.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemLeftClckListener.onItemLeftClck(getLayoutPosition());
                }
            });
        }
    }


    /**
     * Holds a single listener; each call to the setter replaces the previous one.
     */
    private OnItemLeftClckListener onItemLeftClckListener;

    public void setOnItemLeftClckListener(OnItemLeftClckListener onItemLeftClckListener) {
        this.onItemLeftClckListener = onItemLeftClckListener;
    }

    public interface OnItemLeftClckListener{
        void onItemLeftClck(int position);
    }
}
