/*
 * Loads one image per URL string into view_item_goodscont_image rows, with Glide fetching the
 * image for each position into that row's ImageView. The list starts empty and no member of this
 * class adds to it. getItemCount therefore returns zero, and no row is created or bound unless the
 * list is changed from elsewhere.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图片列表。GoodsDetailsFragment attaches it but never feeds it (the description images
 * are added as views), so it stays empty.
 */
public class GoodsImageContAdapter extends RecyclerView.Adapter<GoodsImageContAdapter.ViewHolder> {
    private Context context;
    private List<String> list = new ArrayList<>();

    public GoodsImageContAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_goodscont_image, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide is tied to the adapter's context, not to the row's view, so each load follows the
        // lifecycle of that context.
        Glide.with(context).load(list.get(position)).into(holder.im_item_goodscont_image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_item_goodscont_image;

        public ViewHolder(View view) {
            super(view);
            im_item_goodscont_image = view.findViewById(R.id.im_item_goodscont_image);
        }
    }
}
