/*
 * Fills a grid of red packets in a sign-in dialog from SigninInfoEntity.RedPacketList items.
 * onBindViewHolder sizes each cell from the screen width. It then chooses between the opened
 * state, where showStatus is "1" and the amount is shown, and the closed state, where the amount
 * is hidden. Tapping a closed packet hands that item to the owning SignInFragment through
 * playADvideo. Tapping an opened packet does nothing.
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
import com.bravotec.preferred.entity.SigninInfoEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.signin.SignInFragment;
import com.bravotec.preferred.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogRedPacketAdapter extends RecyclerView.Adapter<DialogRedPacketAdapter.ViewHolder> {
    private Context context;
    private List<SigninInfoEntity.RedPacketList> list = new ArrayList<>();

    /**
     * Used only by the click listener to start the video flow for an unclaimed packet.
     */
    private SignInFragment fragment;

    public DialogRedPacketAdapter(Context context, SignInFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_dialog_rp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SigninInfoEntity.RedPacketList data = list.get(position);
        // The image and its container are both given a height of half the screen width on every
        // bind. For example, a 1080 px wide screen gives 540 px cells.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        holder.im_item_dialogpr.getLayoutParams().height = screenWidth / 2;
        holder.rl_item_dialogpr.getLayoutParams().height = screenWidth / 2;
        // Builds the amount with the "元" suffix, so an empty amount shows "0元". The text is set in
        // both states, but the else branch below hides it.
        holder.tv_item_dialog_rp_je.setText((StringUtils.isEmpty(data.getAmount())?"0":data.getAmount())+"元");

        // Both branches set the image and the visibility of both texts. Holders are recycled, so a
        // reused row would otherwise keep the state of the packet it showed before.
        if (data.getShowStatus().equals("1")) {
            //已领
            holder.im_item_dialogpr.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_dialog_yk));
            holder.tv_item_dialog_rp_je.setVisibility(View.VISIBLE);
            holder.tv_item_dialog_rp_ylq.setVisibility(View.VISIBLE);

        } else {
            holder.im_item_dialogpr.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_dialog_rp));
            holder.tv_item_dialog_rp_je.setVisibility(View.GONE);
            holder.tv_item_dialog_rp_ylq.setVisibility(View.GONE);
        }

        // The listener is attached on each bind and captures this position's data, so a recycled
        // row always acts on its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unclaimed packet (showStatus not "1") is passed on, with null as the
                // first argument to playADvideo.
                if (!data.getShowStatus().equals("1")){ fragment.playADvideo(null,data); }

            }
        });


    }

    /**
     * Replaces the packets and redraws every cell. addDatas appends instead.
     */
    public void setDatas(List<SigninInfoEntity.RedPacketList> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<SigninInfoEntity.RedPacketList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_item_dialogpr;//整个layout
        private ImageView im_item_dialogpr;//红包
        private TextView tv_item_dialog_rp_je;//红包金额
        private TextView tv_item_dialog_rp_ylq;//已领取字样


        public ViewHolder(@NonNull View view) {
            super(view);
            rl_item_dialogpr = view.findViewById(R.id.rl_item_dialogpr);
            im_item_dialogpr = view.findViewById(R.id.im_item_dialogpr);
            tv_item_dialog_rp_je = view.findViewById(R.id.tv_item_dialog_rp_je);
            tv_item_dialog_rp_ylq = view.findViewById(R.id.tv_item_dialog_rp_ylq);
        }
    }
}
