/*
 * Renders the right column: each row shows a section title above a nested three-column grid of
 * goods. After each bind, a posted runnable measures the row's content and resizes the spacer
 * v_view. Only the final position gets a height derived from the screen height; every other row
 * collapses the spacer to 0. Replacing or appending sections rebinds every row, so the spacer
 * moves to whichever row is last.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.PrivilegeLeftEntity;
import com.bravotec.preferred.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeRightAdapter extends RecyclerView.Adapter<PrivilegeRightAdapter.ViewHolder> {
    private Context context;
    private List<PrivilegeLeftEntity> list=new ArrayList<>();

    public PrivilegeRightAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public PrivilegeRightAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_privilege_right, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrivilegeLeftEntity data= list.get(position);

        holder.mname.setText(data.getName());

        // A new layout manager and child adapter are created on every bind, so a recycled row
        // drops its previous grid entirely rather than updating it.
        GridLayoutManager mNodeLayoutManager = new GridLayoutManager(context,3);
        holder.mRecyclerView.setLayoutManager(mNodeLayoutManager);
        RightChildAdapter mNodeAdapter = new RightChildAdapter(context);
        holder.mRecyclerView.setAdapter(mNodeAdapter);
        // The nested grid shows this row's goods list.
        mNodeAdapter.setDatas(data.getEquityGoodsInfoList());


        // Read at bind time, before the runnable runs, and captured by it.
        int screenHeight = ScreenUtils.getScreenHeight(context);
        //获取子view的高度
        holder.ll_view.post(new Runnable() {
            @Override
            public void run() {
                // Writing llViewHeight and reading it back in the same runnable means each row's
                // calculation uses its own measured height. position was fixed at bind time, but
                // list.size() is read when the runnable runs.
                llViewHeight= holder.ll_view.getMeasuredHeight();
                // Only the last row's v_view gets a height: screen height minus 64, 170 and this
                // row's ll_view height, all in pixels. For example, 2000 - 64 - 170 - 300 = 1466.
                // Every other row resets it to 0.
                if (position==list.size()-1){
                    //获取适配器最后一个条目view并设置高度
                    ViewGroup.LayoutParams layoutParams =  holder.v_view.getLayoutParams();
                    layoutParams.height=screenHeight-64-170-llViewHeight;
                }else{
                    ViewGroup.LayoutParams layoutParams =  holder.v_view.getLayoutParams();
                    // Resetting to 0 matters because holders are recycled; a holder that once
                    // showed the last row would otherwise keep its stretched spacer.
                    layoutParams.height=0;
                }
                // Changing layoutParams.height in place does not trigger a layout pass on its own;
                // requestLayout makes the new height take effect.
                holder.v_view.requestLayout();
            }
        });

    }


    /**
     * Written by the posted runnable once ll_view is measured, which happens after the bind
     * returns, just before that row's spacer is sized from it.
     */
    private int llViewHeight=0;
    /**
     * Copies the sections into the adapter's list and rebinds all rows, which re-posts the spacer
     * sizing for each.
     */
    public void setDatas(List<PrivilegeLeftEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends sections; the previous last row drops its spacer to 0 on the rebind.
     */
    public void addDatas(List<PrivilegeLeftEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the title, nested grid, measured content container and spacer for one section row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mname;
        private RecyclerView mRecyclerView ;
        private LinearLayout ll_view;
        private View v_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mname=itemView.findViewById(R.id.name);
            mRecyclerView=itemView.findViewById(R.id.recycleview);
            ll_view=itemView.findViewById(R.id.ll_view);
            v_view=itemView.findViewById(R.id.v_view);
        }
    }
}
