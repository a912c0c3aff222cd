/*
 * Lays out welfare goods as fixed-width tiles and opens a good's web page when tapped, routing
 * through login first if no token is stored. onBindViewHolder sizes each tile from the screen
 * width, fills in the icon, name, rule text and an optional tag label, and attaches the click
 * handler. The click picks the target URL from the goods channel type. It then either parks the
 * bundle and target fragment in LoginFragment's static fields and opens the login screen, or opens
 * WebFragment directly. Clicks cast the constructor's context to BaseActivity.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.entity.WelfareEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.BaseActivity;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.ui.fragment.privilege.PrivilegeViewModel;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧子标题适配器
 */
public class RightChildAdapter extends RecyclerView.Adapter<RightChildAdapter.ViewHolder> {
    /**
     * Welfare goods shown in a three-column grid on the right-hand panel.
     */
    private List<WelfareEntity.EquityGoodsInfoList> list = new ArrayList<>();
    /**
     * Used for the screen width, for Glide, and cast to BaseActivity when a tile is tapped.
     */
    private Context context;

    public RightChildAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_right_child, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WelfareEntity.EquityGoodsInfoList data = list.get(position);
        // Width comes from the screen, not the parent: a 1080 px wide screen gives 1080 / 4f =
        // 270.0, cast to 270 px per tile. The params object is changed in place on every bind.
        holder.itemView.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(context) / 4f);
        Glide.with(context).load(StringUtils.isEmpty(data.getIconUrl()) ? "" : data.getIconUrl()).into(holder.im_item_right_child);
        holder.tv_item_right_child_name.setText(StringUtils.isEmpty(data.getName()) ? "" : data.getName());
        holder.tv_item_right_child_cont.setText(StringUtils.isEmpty(data.getRule()) ? "" : data.getRule());

        // An empty tag is hidden with GONE so it takes no space. Both branches set the text and
        // the visibility so a recycled tile does not keep an old tag.
        if (StringUtils.isEmpty(data.getTally())) {
            holder.tv_home_meu_laba.setText("");
            holder.tv_home_meu_laba.setVisibility(View.GONE);
        } else {
            holder.tv_home_meu_laba.setText(data.getTally());
            holder.tv_home_meu_laba.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Channel type "2" sends the good to the shared PrivilegeViewModel.url instead of
                // its own skip URL; getGoodsChannelType() must be non-null here.
                String jumpUrl = data.getGoodsChannelType().equals("2") ? PrivilegeViewModel.url : data.getSkipUrl();
                // With no stored token, the url, id and name bundle and the WebFragment class name
                // are handed to LoginFragment through its static bundle and jump fields before the
                // login container starts. Because those fields are static, a later tap replaces
                // them.
                if (StringUtils.isEmpty(LocalDataSourceImpl.getInstance().getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", jumpUrl);
                    bundle.putString("id", data.getId());
                    bundle.putString("name", data.getName());
                    LoginFragment.bundle = bundle;
                    LoginFragment.jump = WebFragment.class.getName();
                    ((BaseActivity) context).startContainerActivity(LoginFragment.class.getName());
                } else {

                    // With a token, the same url, name and id go straight to WebFragment.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", jumpUrl);
                    bundle.putString("name", data.getName());
                    bundle.putString("id", data.getId());
                    ((BaseActivity) context).startContainerActivity(WebFragment.class.getName(), bundle);
                }
            }
        });

    }

    /**
     * Clears the list, copies in the new goods, then redraws every tile.
     */
    public void setDatas(List<WelfareEntity.EquityGoodsInfoList> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing goods and redraws the whole list.
     */
    public void addDatas(List<WelfareEntity.EquityGoodsInfoList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_item_right_child;//图标
        private TextView tv_item_right_child_name;//名字
        private TextView tv_item_right_child_cont;//内容
        private TextView tv_home_meu_laba;//标签

        public ViewHolder(View rootView) {
            super(rootView);
            im_item_right_child = rootView.findViewById(R.id.im_item_right_child);
            tv_item_right_child_name = rootView.findViewById(R.id.tv_item_right_child_name);
            tv_item_right_child_cont = rootView.findViewById(R.id.tv_item_right_child_cont);
            tv_home_meu_laba = rootView.findViewById(R.id.tv_home_meu_laba);

        }
    }
}
