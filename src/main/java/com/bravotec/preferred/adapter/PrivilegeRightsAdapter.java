/*
 * Renders welfare sections as rows with a title and a nested three-column goods grid, with an
 * optional header view at position 0. Once setHeaderView gives a header, getItemCount adds one and
 * getItemViewType marks position 0 as TYPE_HEADER. onCreateViewHolder then wraps the given view,
 * and getRealPosition shifts layout positions down by one to index the list. After binding, the
 * spacer of the last data row is sized from the screen height, fixed dp margins and the row's
 * measured content, and all other rows set it to 0.
 */
package com.bravotec.preferred.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.WelfareEntity;
import com.bravotec.preferred.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeRightsAdapter extends RecyclerView.Adapter<PrivilegeRightsAdapter.ViewHolder> {
   private Activity context;
    private List<WelfareEntity> list=new ArrayList<>();
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public  int type = TYPE_HEADER;

    public PrivilegeRightsAdapter(Activity context) {
        this.context= context;
    }

    private View mHeaderView;
    /**
     * Sends no notification itself; the item count and view types change the next time
     * RecyclerView queries them.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;

    }

    /**
     * For example, with a header and 3 entities the count is 4: position 0 is the header, and
     * positions 1 to 3 are normal rows mapped to list indexes 0 to 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }


    @NonNull
    @Override
    public PrivilegeRightsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header holder wraps the very View passed to setHeaderView. Its constructor
        // recognizes that view by identity and skips the lookups, which is why onBindViewHolder
        // returns early for it.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_privilege_right, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Uses the holder's layout position rather than the position argument; with a header,
        // layout position 3 maps to list index 2.
        final int pos = getRealPosition(holder);
        WelfareEntity data= list.get(pos);
        holder.mname.setText(data.getName());

        GridLayoutManager mNodeLayoutManager = new GridLayoutManager(context,3);
        holder.mRecyclerView.setLayoutManager(mNodeLayoutManager);
        RightChildAdapter mNodeAdapter = new RightChildAdapter(context);
        holder.mRecyclerView.setAdapter(mNodeAdapter);
        mNodeAdapter.setDatas(data.getEquityGoodsInfoList());

        // Read once at bind time in pixels and captured by the runnable below.
        int screenHeight = DisplayUtils.getScreenHeightPixels(context);

        //获取子view的高度
        holder.ll_view.post(new Runnable() {
            @Override
            public void run() {
                llViewHeight= holder.ll_view.getMeasuredHeight();

                // pos is a list index, so the last data row gets the spacer whether or not a
                // header is present. For example, 3 entities with a header gives pos 2 == size-1.
                if(pos == list.size()-1){
                    //获取适配器最后一个条目view并设置高度
                    ViewGroup.LayoutParams layoutParams =  holder.v_view.getLayoutParams();
                    // All terms are pixels, because the dp margins are converted first. For
                    // example, if the three margins convert to 192, 147 and 60 pixels on a
                    // 2000-pixel screen with a 300-pixel row, the spacer is 2000-192-147-300-60 =
                    // 1301.
                    layoutParams.height=screenHeight-DisplayUtils.dp2px(context,64)- DisplayUtils.dp2px(context,49)-llViewHeight-DisplayUtils.dp2px(context,20);
                }else{
                    ViewGroup.LayoutParams layoutParams =  holder.v_view.getLayoutParams();
                    // Recycled holders that once held the last row are reset here so their spacer
                    // does not stay stretched.
                    layoutParams.height=0;
                }
                holder.v_view.requestLayout();
            }
        });


    }


    /**
     * Written by each posted runnable and immediately read back there, so each calculation uses
     * the measured height of its own row.
     */
    private int llViewHeight=0;
    public void setDatas(List<WelfareEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<WelfareEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Gives -1 for the header's position 0, but it is only called after the header case has
     * returned.
     */
    private int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }



    @Override
    public int getItemCount() {
        // The header adds exactly one slot; with no header and an empty list the count is 0.
        return mHeaderView == null ? list.size() : list.size()+1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mname;
        private RecyclerView mRecyclerView ;
        private LinearLayout ll_view;
        private View v_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Header holders keep all four fields null, since the header layout is not expected to
            // contain these views.
            if (itemView == mHeaderView) {
                return;
            }
            mname=itemView.findViewById(R.id.name);
            mRecyclerView=itemView.findViewById(R.id.recycleview);
            ll_view=itemView.findViewById(R.id.ll_view);
            v_view=itemView.findViewById(R.id.v_view);
        }
    }
}
