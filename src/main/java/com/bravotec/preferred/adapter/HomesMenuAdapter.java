/*
 * Lays out the home shortcut menu as icon cells. Each cell is one fifth of the screen width and
 * shows an icon, an optional tag, a name and an intro. A tap logs an event numbered by the item's
 * position and then passes the item's skip type, URL and name to HomesFragment.JumpNext. The same
 * fragment drives navigation for every item.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.HomeEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.home.HomesFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomesMenuAdapter extends RecyclerView.Adapter<HomesMenuAdapter.ViewHolder> {
    private Context context;
    /**
     * Filled only by setDatas or addDatas. Its order sets both the display order and the number in
     * each click event.
     */
    private List<HomeEntity.HomeIcon> list = new ArrayList<>();
    private HomesFragment fragment;


    public HomesMenuAdapter(Context context, HomesFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_homes_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeEntity.HomeIcon data = list.get(position);

        // five items per screen width
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The width is set on the item's layout params at each bind. Dividing by 5f and casting
        // truncates, so a 1080 px screen gives 216 px and a 1082 px screen gives 216 px (216.4
        // truncated).
        holder.itemView.getLayoutParams().width = (int) (screenWidth/5f);


        Glide.with(context).load(data.getIconUrl() == null ? "" : data.getIconUrl()).into(holder.im_home_menu_icon);

        // The tag is hidden when tally is empty and shown otherwise. Both branches reset the text
        // and visibility, so a recycled cell never keeps the previous item's tag.
        if (StringUtils.isEmpty(data.getTally())) {
            holder.tv_home_meu_laba.setText("");
            holder.tv_home_meu_laba.setVisibility(View.GONE);
        } else {
            holder.tv_home_meu_laba.setText(data.getTally());
            holder.tv_home_meu_laba.setVisibility(View.VISIBLE);
        }
        // An empty name or intro is shown as blank. The raw name is still what goes to JumpNext on
        // a tap.
        holder.tv_home_menu_name.setText(StringUtils.isEmpty(data.getName()) ? "" : data.getName());
        holder.tv_home_menu_intro.setText(StringUtils.isEmpty(data.getIntro()) ? "" : data.getIntro());

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // For example, position 2 gives "index_btn_quick_click_3_pv". Only the capital N
                // is replaced, and the lowercase n in "index" is left alone.
                String eventName = "index_btn_quick_click_N_pv".replace("N",(position+1)+"");
                CurrencyUtils.saveBuried(eventName,"1",context);
                MobclickAgent.onEvent(context,eventName);

                // Runs after the event is saved locally and sent to Umeng, so the click is
                // recorded even if navigation leaves this screen.
                fragment.JumpNext(data.getSkipType(), data.getSkipUrl(), data.getName());
            }
        });
    }

    /**
     * Clears the icons and adds the new ones, then redraws every cell. addDatas appends instead.
     */
    public void setDatas(List<HomeEntity.HomeIcon> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<HomeEntity.HomeIcon> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView im_home_menu_icon;//图标
        /**
         * The optional tag label, which is shown only when the item has a tally.
         */
        private TextView tv_home_meu_laba;//标签
        private TextView tv_home_menu_name;//名字
        private TextView tv_home_menu_intro;//简介

        public ViewHolder(@NonNull View view) {
            super(view);
            im_home_menu_icon = view.findViewById(R.id.im_home_menu_icon);
            tv_home_meu_laba = view.findViewById(R.id.tv_home_meu_laba);
            tv_home_menu_name = view.findViewById(R.id.tv_home_menu_name);
            tv_home_menu_intro = view.findViewById(R.id.tv_home_menu_intro);
        }
    }
}
