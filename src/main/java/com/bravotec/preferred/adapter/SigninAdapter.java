/*
 * Renders sign-in reward rows in a RecyclerView where each row's position, not its data, decides
 * what it shows. Rows 0 and 1 read the two-red-packet and one-red-packet info, row 2 reads the
 * current packet info, and any later row gets only a fixed image. Every branch sets the image and
 * all five status labels, so recycled holders never keep a previous row's state. Only row 2 reacts
 * to taps, by opening a RedpacketDialog. setDatas replaces the adapter-owned list and addDatas
 * appends to it, each followed by a full redraw.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.dialog.RedpacketDialog;
import com.bravotec.preferred.entity.SigninRedPacketEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.signin.SignInFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SigninAdapter extends RecyclerView.Adapter<SigninAdapter.ViewHolder> {
    private Context context;
    /**
     * Handed to RedpacketDialog through setFragment when row 2 is tapped; the adapter itself calls
     * nothing on it.
     */
    private SignInFragment fragment;
    private List<SigninRedPacketEntity> list = new ArrayList<>();

    public SigninAdapter(Context context, SignInFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_signin, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SigninRedPacketEntity data = list.get(position);
        // Screen width from ScreenUtils, used below to size each row's image and its container.
        int screenWeight = ScreenUtils.getScreenWidth(context);

        holder.tv_item_signin_time.setText(data.getTime());

        // Row 0 shows the two-red-packet info. Status "0" shows the sx image and the sixiao label
        // with no amount; any other status shows the lq image with the ylq label and the amount.
        // getStatus() must not return null, since equals is called on it.
        if (position == 0) {
            holder.tv_iten_sigin_ylje.setVisibility(View.GONE);
            holder.tv_iten_sigin_jxk.setVisibility(View.GONE);
            if (data.getTwoRedPacketInfo().getStatus().equals("0")) {
                holder.im_signin_hongbao.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_signin_sx));
                holder.tv_iten_sigin_sixiao.setVisibility(View.VISIBLE);
                holder.tv_iten_sigin_ylq.setVisibility(View.GONE);
                holder.tv_iten_sigin_je.setVisibility(View.GONE);
            } else {
                holder.im_signin_hongbao.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_signin_lq));
                holder.tv_iten_sigin_sixiao.setVisibility(View.GONE);
                holder.tv_iten_sigin_ylq.setVisibility(View.VISIBLE);
                holder.tv_iten_sigin_je.setVisibility(View.VISIBLE);
            }
            // The amount always gets "元" appended, and an empty amount is shown as "0": an empty
            // string yields "0元" and "8.8" yields "8.8元". The text is set even when the label is
            // hidden.
            holder.tv_iten_sigin_je.setText((StringUtils.isEmpty(data.getTwoRedPacketInfo().getAmount()) ? "0" : data.getTwoRedPacketInfo().getAmount()) + "元");
        } else if (position == 1) {

            // Row 1 follows the same rules as row 0 but reads the one-red-packet info instead.
            holder.tv_iten_sigin_ylje.setVisibility(View.GONE);
            holder.tv_iten_sigin_jxk.setVisibility(View.GONE);
            if (data.getOneRedPacketInfo().getStatus().equals("0")) {
                holder.im_signin_hongbao.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_signin_sx));
                holder.tv_iten_sigin_sixiao.setVisibility(View.VISIBLE);
                holder.tv_iten_sigin_ylq.setVisibility(View.GONE);
                holder.tv_iten_sigin_je.setVisibility(View.GONE);
            } else {
                holder.im_signin_hongbao.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_signin_lq));
                holder.tv_iten_sigin_sixiao.setVisibility(View.GONE);
                holder.tv_iten_sigin_ylq.setVisibility(View.VISIBLE);
                holder.tv_iten_sigin_je.setVisibility(View.VISIBLE);
            }
            holder.tv_iten_sigin_je.setText((StringUtils.isEmpty(data.getOneRedPacketInfo().getAmount()) ? "0" : data.getOneRedPacketInfo().getAmount()) + "元");
        } else if (position == 2) {
            // Row 2 reads the current packet info and has three states. Status "1" shows the lq
            // image with the amount, ylje and jxk labels. Status "3" shows the lq image with the
            // ylq label and the amount. Any other status shows the dk image with every label
            // hidden.
            holder.tv_iten_sigin_je.setText((StringUtils.isEmpty(data.getNowRedPacketInfo().getAmount()) ? "0" : data.getNowRedPacketInfo().getAmount()) + "元");
            if (data.getNowRedPacketInfo().getStatus().equals("1")) {
                holder.im_signin_hongbao.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_signin_lq));
                holder.tv_iten_sigin_sixiao.setVisibility(View.GONE);
                holder.tv_iten_sigin_ylq.setVisibility(View.GONE);
                holder.tv_iten_sigin_je.setVisibility(View.VISIBLE);
                holder.tv_iten_sigin_ylje.setVisibility(View.VISIBLE);
                holder.tv_iten_sigin_jxk.setVisibility(View.VISIBLE);
            } else if (data.getNowRedPacketInfo().getStatus().equals("3")) {
                holder.im_signin_hongbao.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_signin_lq));
                holder.tv_iten_sigin_sixiao.setVisibility(View.GONE);
                holder.tv_iten_sigin_ylq.setVisibility(View.VISIBLE);
                holder.tv_iten_sigin_je.setVisibility(View.VISIBLE);
                holder.tv_iten_sigin_ylje.setVisibility(View.GONE);
                holder.tv_iten_sigin_jxk.setVisibility(View.GONE);
            } else {
                holder.im_signin_hongbao.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_signin_dk));
                holder.tv_iten_sigin_sixiao.setVisibility(View.GONE);
                holder.tv_iten_sigin_ylq.setVisibility(View.GONE);
                holder.tv_iten_sigin_je.setVisibility(View.GONE);
                holder.tv_iten_sigin_ylje.setVisibility(View.GONE);
                holder.tv_iten_sigin_jxk.setVisibility(View.GONE);
            }
        } else {
            // Rows from index 3 on show only the wd image, and every label is reset so nothing
            // carries over from recycling.
            holder.im_signin_hongbao.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_signin_wd));
            holder.tv_iten_sigin_sixiao.setVisibility(View.GONE);
            holder.tv_iten_sigin_ylq.setVisibility(View.GONE);
            holder.tv_iten_sigin_je.setVisibility(View.GONE);
            holder.tv_iten_sigin_ylje.setVisibility(View.GONE);
            holder.tv_iten_sigin_jxk.setVisibility(View.GONE);
        }

        // Row height is the screen width divided by 5.4, truncated to int; on a 1080-wide screen
        // that is 200. Both the image and rl_signin get this height, so the row stays the same
        // size whatever its state.
        int height = (int) ((screenWeight / 5.4));
        ViewGroup.LayoutParams linearParams = holder.im_signin_hongbao.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = height;
        holder.rl_signin.getLayoutParams().height = height;


        // The listener captures this bind's position and data. Only position 2 does anything on
        // tap: it records "sign_btn_red_click_pv" through CurrencyUtils.saveBuried and
        // MobclickAgent, then shows a RedpacketDialog filled from getRedPacketList.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (position == 2){

                    CurrencyUtils.saveBuried("sign_btn_red_click_pv", "1",context);
                    MobclickAgent.onEvent(context, "sign_btn_red_click_pv");
                    RedpacketDialog dialog = new RedpacketDialog(context);
                    dialog.setData(data.getRedPacketList());
                    dialog.setFragment(fragment);
                    dialog.show();
                }

            }
        });
    }


    /**
     * Replaces the rows with a copy of the given list and redraws them all; a null argument throws
     * from addAll.
     */
    public void setDatas(List<SigninRedPacketEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing. Because rendering depends on position, only the first three
     * entries overall ever get the packet-specific layout.
     */
    public void addDatas(List<SigninRedPacketEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_signin_time;
        private TextView tv_iten_sigin_sixiao;
        private ImageView im_signin_hongbao;
        private RelativeLayout rl_signin;
        private TextView tv_iten_sigin_ylq;
        private TextView tv_iten_sigin_je;
        private TextView tv_iten_sigin_ylje;
        private TextView tv_iten_sigin_jxk;

        public ViewHolder(View view) {
            super(view);
            tv_item_signin_time = view.findViewById(R.id.tv_item_signin_time);
            tv_iten_sigin_sixiao = view.findViewById(R.id.tv_iten_sigin_sixiao);
            im_signin_hongbao = view.findViewById(R.id.im_signin_hongbao);
            rl_signin = view.findViewById(R.id.rl_signin);
            tv_iten_sigin_ylq = view.findViewById(R.id.tv_iten_sigin_ylq);
            tv_iten_sigin_je = view.findViewById(R.id.tv_iten_sigin_je);
            tv_iten_sigin_ylje = view.findViewById(R.id.tv_iten_sigin_ylje);
            tv_iten_sigin_jxk = view.findViewById(R.id.tv_iten_sigin_jxk);
        }
    }


}
