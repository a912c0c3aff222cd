/*
 * Shows search suggestion strings as a list and turns a tap into a search. The adapter may be
 * owned by a SearchFragment, a SearchListFragment or both. A tap records the term in whichever
 * fragment is present. It then either runs the search in place on the SearchListFragment, or opens
 * a new ContainerActivity hosting SearchListFragment and finishes the current one. setDatas
 * replaces and addDatas appends to the backing list, each followed by a full redraw.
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
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.search.SearchFragment;
import com.bravotec.preferred.ui.fragment.searchlist.SearchListFragment;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

//搜索列表适配器
public class RecommenSearchdAdapter extends RecyclerView.Adapter<RecommenSearchdAdapter.ViewHolder> {
    private List<String> list = new ArrayList<>();
    private SearchFragment fragment;
    private SearchListFragment searchListFragment;
    private Context context;

    /**
     * Either fragment may be null, and whether searchListFragment is null decides what a tap does.
     */
    public RecommenSearchdAdapter(Context context, SearchFragment fragment, SearchListFragment searchListFragment) {
        this.fragment = fragment;
        this.searchListFragment = searchListFragment;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_search_list, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String data = list.get(position);
        holder.tv_search_list_title.setText(StringUtils.isEmpty(data) ? "" : data);

        // A new listener is set on every bind so that it captures this row's string rather than
        // one from an earlier bind of a recycled holder.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (fragment != null) {
                    fragment.saveSearcHis(data);
                }
                if (searchListFragment != null) {
                    searchListFragment.saveSearcHis(data);
                }
                // When a result list exists, the search runs there without leaving the screen.
                // Otherwise the term goes in a bundle under "name", and the fragment class name
                // under "fragment", to a new container.
                if (searchListFragment != null) {
                    searchListFragment.searchGoodsList(data);
                } else {
                    Intent intent = new Intent(context, ContainerActivity.class);
                    intent.putExtra("fragment", SearchListFragment.class.getName());
                    Bundle bundle = new Bundle();
                    bundle.putString("name", data);
                    intent.putExtra("bundle", bundle);
                    // finish() casts the context, so this adapter must be built with a
                    // ContainerActivity when searchListFragment is null.
                    context.startActivity(intent);

                    ((ContainerActivity)context).finish();
                }
            }
        });
    }

    /**
     * Clears the list, copies in the new strings, then redraws every row.
     */
    public void setDatas(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing strings and redraws the whole list.
     */
    public void addDatas(List<String> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_search_list_title;

        public ViewHolder(View rootView) {
            super(rootView);
            tv_search_list_title = rootView.findViewById(R.id.tv_search_list_title);
        }
    }
}
