/*
 * Shows common questions as text rows and opens the question-details screen when a row is tapped.
 * setDatas copies the given strings and redraws. onBindViewHolder puts the string at each position
 * into the row's TextView and sets a click listener. That listener asks the hosting
 * ContainerActivity to start ProblemDetailsFragment by its canonical class name. Every row opens
 * the same screen, since the Bundle carries nothing about the tapped question.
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
import com.bravotec.preferred.ui.base.activity.ContainerActivity;
import com.bravotec.preferred.ui.fragment.problemdetails.ProblemDetailsFragment;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题列表：每行一个问题，点击打开问题详情。The context must be a ContainerActivity.
 */
public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ViewHolder> {
    private Context context;
    private List<String> list = new ArrayList<>();

    public ProblemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_problem, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_item_problem.setText(list.get(position));
        // A new listener is set on each bind and replaces the one the recycled row held, so the
        // click never depends on what the row showed before.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            // The cast is not checked until the tap: a context that is not a ContainerActivity
            // throws ClassCastException on the first click, not when the adapter is built.
            @Override
            public void onNoDoubleClick(View v) {
                // ProblemDetailsFragment reads no arguments.
                Bundle bundle = new Bundle();
                ((ContainerActivity) context).startContainerActivity(ProblemDetailsFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the strings in the order given. An empty list clears the screen, while a null one
     * throws from addAll after clear has already run.
     */
    public void setDatas(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_problem;

        public ViewHolder(View view) {
            super(view);
            tv_item_problem = view.findViewById(R.id.tv_item_problem);
        }
    }
}
