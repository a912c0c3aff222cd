/*
 * Lists game offers and opens the chosen game's link in GamesWebFragment. A tap on either the row
 * or its button goes through the same three-way check. With no stored token, the login screen
 * opens and the target is saved on LoginFragment. If the stored activation is not "1",
 * CurrencyUtils.checkMember runs and the page opens from its callback. Otherwise the page opens at
 * once. The context passed to the constructor is cast to BaseActivity to start screens, so it must
 * be a BaseActivity.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravotec.preferred.R;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.entity.GamesEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.activity.BaseActivity;
import com.bravotec.preferred.ui.fragment.gamesweb.GamesWebFragment;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class GamesAdapter extends RecyclerView.Adapter<GamesAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter and filled only through setDatas or addDatas. The position passed to
     * onBindViewHolder indexes straight into it.
     */
    private List<GamesEntity.GamesDateile> list = new ArrayList<>();

    public GamesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_games, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each text field below shows "" when its source is empty. The price appends unit and the
        // button appends "赚钱" only when the main value is present, so a row with no earnmoney
        // shows no unit either.
        GamesEntity.GamesDateile data = list.get(position);
        /*游戏图标*/
        Glide.with(context).load(StringUtils.isEmpty(data.getImgurl()) ? "" : data.getImgurl()).into(holder.im_item_games_icon);
        /*游戏名称*/
        holder.tv_item_games_name.setText(StringUtils.isEmpty(data.getAdnamecut()) ? "" : data.getAdnamecut());
        /*游戏期数*/
        holder.tv_item_games_qishu.setText(StringUtils.isEmpty(data.getIssue()) ? "" : data.getIssue());
        /*游戏简介*/
        holder.tv_item_games_cont.setText(StringUtils.isEmpty(data.getPlayinfo()) ? "" : data.getPlayinfo());
        /*赚钱价格*/
        holder.tv_item_games_pice.setText(StringUtils.isEmpty(data.getEarnmoney()) ? "" : data.getEarnmoney() + data.getUnit());
        // The button label is playtime followed by "赚钱". An empty playtime leaves the button
        // blank.
        holder.bv_item_games.setText(StringUtils.isEmpty(data.getPlaytime()) ? "" : data.getPlaytime() + "赚钱");


        // NoDoubleClickListener wraps the click so it goes to onNoDoubleClick. The logic in this
        // block is repeated exactly in the itemView listener further down, so any change here must
        // be made in both places.
        holder.bv_item_games.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // An empty or missing token counts as logged out, and the url and name are then
                // not passed to startContainerActivity.
                String token = LocalDataSourceImpl.getInstance().getToken();
                if (StringUtils.isEmpty(token)){
                    // The url and name go into LoginFragment's static bundle, and
                    // GamesWebFragment's class name goes into its static jump field. Only
                    // LoginFragment is then started.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getAdlink());
                    bundle.putString("name", data.getAdnamecut());
                    LoginFragment.bundle = bundle;
                    LoginFragment.jump = GamesWebFragment.class.getName();
                    ((BaseActivity) context).startContainerActivity(LoginFragment.class.getName());
                }else {
                    // Read only once a token exists. An activation of exactly "1" skips the member
                    // check.
                    String activation = LocalDataSourceImpl.getInstance().getActivation();
                    if ( !activation.equals("1")){
                        // The web page opens only if checkMember invokes membereventmonitor.
                        // Otherwise this tap ends here.
                        CurrencyUtils.checkMember(context, new CurrencyUtils.MemberEventListener() {
                            @Override
                            public void membereventmonitor() {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", data.getAdlink());
                                bundle.putString("name", data.getAdnamecut());
                                ((BaseActivity) context).startContainerActivity(GamesWebFragment.class.getName(),bundle);
                            }
                        });
                    }else {
                        // An activated user opens GamesWebFragment directly with the same url and
                        // name keys that the other branches use.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.getAdlink());
                        bundle.putString("name", data.getAdnamecut());
                        ((BaseActivity) context).startContainerActivity(GamesWebFragment.class.getName(),bundle);
                    }
                }
            }
        });


        // A tap anywhere on the row follows the same login, activation and open sequence as the
        // button, so both targets behave the same.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String token = LocalDataSourceImpl.getInstance().getToken();
                if (StringUtils.isEmpty(token)){
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getAdlink());
                    bundle.putString("name", data.getAdnamecut());
                    LoginFragment.bundle = bundle;
                    LoginFragment.jump = GamesWebFragment.class.getName();
                    ((BaseActivity) context).startContainerActivity(LoginFragment.class.getName());
                }else {
                    String activation = LocalDataSourceImpl.getInstance().getActivation();
                    if ( !activation.equals("1")){
                        CurrencyUtils.checkMember(context, new CurrencyUtils.MemberEventListener() {
                            @Override
                            public void membereventmonitor() {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", data.getAdlink());
                                bundle.putString("name", data.getAdnamecut());
                                ((BaseActivity) context).startContainerActivity(GamesWebFragment.class.getName(),bundle);
                            }
                        });
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.getAdlink());
                        bundle.putString("name", data.getAdnamecut());
                        ((BaseActivity) context).startContainerActivity(GamesWebFragment.class.getName(),bundle);
                    }
                }
            }
        });



    }

    /**
     * Replaces the game list and refreshes all rows. addDatas below appends, for paged loading.
     */
    public void setDatas(List<GamesEntity.GamesDateile> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<GamesEntity.GamesDateile> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_item_games_icon;//游戏图标
        private TextView tv_item_games_name;//游戏名称
        private TextView tv_item_games_qishu;//游戏期数
        private TextView tv_item_games_cont;//游戏简介
        private TextView tv_item_games_pice;//赚钱价格
        /**
         * The action button that shows the play time. It has its own listener, separate from the
         * row's.
         */
        private Button bv_item_games;

        public ViewHolder(@NonNull View view) {
            super(view);
            im_item_games_icon = view.findViewById(R.id.im_item_games_icon);
            tv_item_games_name = view.findViewById(R.id.tv_item_games_name);
            tv_item_games_qishu = view.findViewById(R.id.tv_item_games_qishu);
            tv_item_games_cont = view.findViewById(R.id.tv_item_games_cont);
            tv_item_games_pice = view.findViewById(R.id.tv_item_games_pice);
            bv_item_games = view.findViewById(R.id.bv_item_games);
        }
    }
}
