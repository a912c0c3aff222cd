/*
 * Shows a menu of icon-and-name entries and opens a container screen for the tapped one. The click
 * handler picks the destination fragment by comparing the entry's name against three fixed
 * strings, so names supplied through setDatas must match them exactly for a tap to navigate; any
 * other name does nothing on tap. The context is cast to BaseActivity on each click, so it must be
 * a BaseActivity. Data enters only through setDatas or addDatas, both of which redraw every row.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.MeMenuEntity;
import com.bravotec.preferred.ui.base.activity.BaseActivity;
import com.bravotec.preferred.ui.fragment.privilegeorder.PrivilegeOrderFragment;
import com.bravotec.preferred.ui.fragment.problem.ProblemFragment;
import com.bravotec.preferred.ui.fragment.rebate.RebateFragment;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MeMenuAdapter extends RecyclerView.Adapter<MeMenuAdapter.ViewHolder> {
    private Context context;
    private List<MeMenuEntity> list = new ArrayList<>();

    public MeMenuAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.view_item_me_menu, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final MeMenuEntity data = list.get(i);
        // getDr is used as a drawable resource id resolved through the context's resources.
        viewHolder.icon.setImageDrawable(context.getResources().getDrawable(data.getDr()));
        viewHolder.name.setText(data.getName());

        viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
            // Each name check runs independently, but a name can equal at most one of the three
            // strings, so at most one screen opens; startContainerActivity receives the fragment's
            // class name.
            @Override
            public void onNoDoubleClick(View v) {
                //特权订单
                if (data.getName().equals("特权订单")) {
                    ((BaseActivity) context).startContainerActivity(PrivilegeOrderFragment.class.getName());
                }
                //常见问题
                if (data.getName().equals("常见问题")) {
                    ((BaseActivity) context).startContainerActivity(ProblemFragment.class.getName());
                }
                //我的返利
                if (data.getName().equals("我的返利")) {
                    ((BaseActivity) context).startContainerActivity(RebateFragment.class.getName());
                }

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
    public void setDatas(List<MeMenuEntity> datas) {
        // Clearing first makes this a full replacement, whereas addDatas appends.
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addDatas(List<MeMenuEntity> datas) {
        // Appends after the existing rows with no duplicate check.
        list.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
