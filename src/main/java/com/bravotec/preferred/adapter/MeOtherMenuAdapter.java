/*
 * Shows a list of extra menu functions, each with an icon, a name and an optional badge text, and
 * acts on taps. Three fixed names get bundled icons and built-in screens: settings, a customer
 * service web page and an about page. Every other entry loads its icon from getTutorial and is
 * handled by its skip type: 1 opens WebFragment with getSkipUrl, and 2 to 4 post a fixed string on
 * the default RxBus for subscribers. The context must be a BaseActivity because clicks cast it to
 * one.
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
import com.bravotec.preferred.entity.OtherMenuEntity;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.BaseActivity;
import com.bravotec.preferred.ui.fragment.about.AboutFragment;
import com.bravotec.preferred.ui.fragment.setting.SettingFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MeOtherMenuAdapter extends RecyclerView.Adapter<MeOtherMenuAdapter.ViewHolder> {
    private Context context;
    private List<OtherMenuEntity.OtherFunc> list = new ArrayList<>();

    public MeOtherMenuAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.view_item_me_othermenu, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Every entry needs a non-null name, since equals is called on it here and in the click
        // handler.
        final OtherMenuEntity.OtherFunc data = list.get(i);
        //联系客服、设置、关于我们图标为固定的,从本地获取
        if(data.getName().equals("关于我们")){
            // The three fixed names take local mipmap icons; a name matches at most one branch, so
            // the check order does not matter.
            viewHolder.icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_me_gywm));
        }else if(data.getName().equals("联系客服")){
            viewHolder.icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_me_lxkf));
        }else if(data.getName().equals("设置")){
            viewHolder.icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_me_sz));
        }else{
            // Entries without a fixed name use getTutorial as the icon source for Glide.
            Glide.with(context).load((StringUtils.isEmpty(data.getTutorial()) ? "" : data.getTutorial())).into(viewHolder.icon);
        }

        //文字
        if (StringUtils.isEmpty(data.getTally())) {
            // Text and visibility are reset on each bind so a recycled holder never keeps an
            // earlier entry's badge.
            viewHolder.tv_home_meu_laba.setText("");
            viewHolder.tv_home_meu_laba.setVisibility(View.GONE);
        } else {
            viewHolder.tv_home_meu_laba.setText(data.getTally());
            viewHolder.tv_home_meu_laba.setVisibility(View.VISIBLE);
        }

        viewHolder.name.setText(data.getName());

        viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
            // The fixed-name checks and the skip-type checks both run, so an entry with a fixed
            // name and a non-empty skip type triggers both actions.
            @Override
            public void onNoDoubleClick(View v) {
                //设置
                if (data.getName().equals("设置")) {
                    ((BaseActivity) context).startContainerActivity(SettingFragment.class.getName());
                }
                //联系客服
                if (data.getName().equals("联系客服")) {
                    // The customer service page gets a fixed address and the entry's name as the
                    // WebFragment arguments "url" and "name".
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://shop.example&urlTitle=customer");
                    bundle.putString("name",data.getName());
                    ((BaseActivity) context).startContainerActivity(WebFragment.class.getName(), bundle);
                }
                //关于我们
                if (data.getName().equals("关于我们")) {
                    ((BaseActivity) context).startContainerActivity(AboutFragment.class.getName());
                }
                //根据type跳转
                String type = data.getSkipType();
                //跳转类型 1h5,2签到赚 3玩赚 4福利
                if (!StringUtils.isEmpty(data.getSkipType())) {
                    //h5
                    if (type.equals("1")) {
                        // Type 1 passes the entry's own URL and name to the same WebFragment.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.getSkipUrl());
                        bundle.putString("name",data.getName());
                        ((BaseActivity) context).startContainerActivity(WebFragment.class.getName(), bundle);
                    }
                    //签到赚
                    if (type.equals("2")) {
                        // Types 2 to 4 do not navigate here; each posts a fixed string event on
                        // the default RxBus, and any other skip type value does nothing.
                        RxBus.getDefault().post("签到赚");
                    }
                    //玩赚
                    if (type.equals("3")) {
                        RxBus.getDefault().post("玩赚");
                    }
                    //福利
                    if (type.equals("4")) {
                        RxBus.getDefault().post("福利");
                    }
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
    public void setDatas(List<OtherMenuEntity.OtherFunc> datas) {
        // Clearing first makes this a full replacement, whereas addDatas appends.
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addDatas(List<OtherMenuEntity.OtherFunc> datas) {
        // Appends after the existing rows with no duplicate check.
        list.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView tv_home_meu_laba;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            tv_home_meu_laba = itemView.findViewById(R.id.tv_home_meu_laba);
        }
    }
}
