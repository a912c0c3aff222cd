/*
 * Shows home-page advert images in a list. Tapping one records a click event numbered by its
 * position and then asks the owning HomesFragment to navigate using the advert's skip type, URL
 * and name. The rows come from setDatas or addDatas, and each bind loads the image with Glide.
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
import com.bravotec.preferred.entity.HomeEntity;
import com.bravotec.preferred.ui.fragment.home.HomesFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomesAdAdapter extends RecyclerView.Adapter<HomesAdAdapter.ViewHolder> {

    private Context context;
    private List<HomeEntity.HomeAdvert> list = new ArrayList<>();
    /**
     * The navigation target for every advert tap. JumpNext decides what each skipType opens.
     */
    private HomesFragment fragment;


    public HomesAdAdapter(Context context, HomesFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_homes_ad, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeEntity.HomeAdvert data = list.get(position);
        ScreenUtils.getScreenWidth(context);
        // A null image URL is given to Glide as "". An empty but non-null URL is passed through
        // unchanged.
        Glide.with(context).load(data.getAdvertImageUrl() == null ? "" : data.getAdvertImageUrl()).into(holder.im_home_ad);

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Position is zero-based and the event number is one-based, so the first advert
                // gives "index_btn_ad_click_1_pv". String.replace is case-sensitive, so only the
                // capital N is replaced.
                String eventName = "index_btn_ad_click_N_pv".replace("N", (position + 1) + "");
                // The same event name is saved through CurrencyUtils.saveBuried with the value "1"
                // and also sent to Umeng analytics, both before navigating.
                CurrencyUtils.saveBuried(eventName, "1", context);
                MobclickAgent.onEvent(context, eventName);

                fragment.JumpNext(data.getSkipType(), data.getSkipUrl(), data.getName());
            }
        });

    }

    /**
     * Replaces the adverts and redraws. addDatas appends to the current ones.
     */
    public void setDatas(List<HomeEntity.HomeAdvert> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<HomeEntity.HomeAdvert> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_home_ad;//首页广告

        public ViewHolder(@NonNull View view) {
            super(view);
            im_home_ad = view.findViewById(R.id.im_home_ad);
        }
    }
}
