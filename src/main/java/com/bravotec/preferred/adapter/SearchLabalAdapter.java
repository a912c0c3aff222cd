/*
 * Shows saved search labels as a list in which tapping a label starts a search for it. Each row
 * shows the label's search text. A tap packs that text under "name" in a bundle, starts a new
 * ContainerActivity hosting SearchListFragment, and finishes the current activity, so the
 * constructor's context must be a ContainerActivity. setDatas replaces and addDatas appends, and
 * each redraws all rows.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.SearchRecordEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.searchlist.SearchListFragment;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

//搜索目录标签适配器
public class SearchLabalAdapter extends RecyclerView.Adapter<SearchLabalAdapter.ViewHolder> {
    private List<SearchRecordEntity.SearchLabalEntity> list = new ArrayList<>();
    private Context context;

    public SearchLabalAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_search_record, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SearchRecordEntity.SearchLabalEntity data = list.get(position);

        // An empty label shows blank text, but a tap still passes data.getSearch() exactly as it
        // is.
        holder.tv_item_label.setText(StringUtils.isEmpty(data.getSearch()) ? "" : data.getSearch());
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", SearchListFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putString("name",data.getSearch());
                intent.putExtra("bundle",bundle);
                // The new screen is started before the current one finishes. The cast below throws
                // ClassCastException if the context is any other type.
                context.startActivity(intent);

                ((ContainerActivity)context).finish();
            }
        });
    }

    /**
     * Clears the list, copies in the new labels, then redraws every row.
     */
    public void setDatas(List<SearchRecordEntity.SearchLabalEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing labels and redraws the whole list.
     */
    public void addDatas(List<SearchRecordEntity.SearchLabalEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_label;

        public ViewHolder(View rootView) {
            super(rootView);
            tv_item_label = rootView.findViewById(R.id.tv_item_label);
        }
    }
}
