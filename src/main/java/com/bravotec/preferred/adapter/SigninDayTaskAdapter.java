/*
 * Lists sign-in day tasks in a RecyclerView, showing each task's name, intro, "+"-prefixed gold
 * value, progress count, and an icon chosen by its task sign. The action button is enabled only
 * for tasks whose status is "0". Tapping it records an analytics event and then passes the task to
 * the owning SignInFragment's playADvideo. setDatas and addDatas fill an adapter-owned list, and
 * getDatas exposes that same list.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.TaskEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.signin.SignInFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SigninDayTaskAdapter extends RecyclerView.Adapter<SigninDayTaskAdapter.ViewHolder> {
    private Context context;

    /**
     * Owned by the adapter. getDatas returns this live instance, so edits made through it do not
     * show until a notify call.
     */
    private List<TaskEntity.NewTaskEntity> list = new ArrayList<>();
    private SignInFragment fragment;

    public SigninDayTaskAdapter(Context context, SignInFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_signin_task_day, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskEntity.NewTaskEntity data = list.get(position);
        holder.tv_item_task_name.setText(StringUtils.isEmpty(data.getTaskName()) ? "" : data.getTaskName());
        holder.tv_item_task_intro.setText(StringUtils.isEmpty(data.getIntro()) ? "" : data.getIntro());
        // Empty fields fall back to "" for text and "0" for counts, so the gold label reads "+0"
        // when the gold value is missing.
        holder.tv_item_task_gold.setText("+" + (StringUtils.isEmpty(data.getTaskGold()) ? "0" : data.getTaskGold()));
        String videoNumber =  StringUtils.isEmpty(data.getVideoNumber()) ? "0" : data.getVideoNumber();
        String yetVideoNumber =  StringUtils.isEmpty(data.getYetVideoNumber()) ? "0" : data.getYetVideoNumber();
        // Progress reads done/total. For example, yetVideoNumber "2" and videoNumber "5" give
        // "2/5", and two empty values give "0/0".
        holder.tv_item_task_pro.setText(yetVideoNumber+"/"+videoNumber);

        // Status "0" leaves the button enabled with the "去完成" text; any other status disables it
        // and shows "已完成". A disabled button does not fire its click listener, so the play request
        // below runs only for status "0" tasks. getTaskStatus() must be non-null.
        if (data.getTaskStatus().equals("0")) {
            holder.bt_item_task.setBackground(context.getResources().getDrawable(R.drawable.bt_sigin_task_kuang16_bg));
            holder.bt_item_task.setEnabled(true);
            holder.bt_item_task.setText("去完成");
        } else {
            holder.bt_item_task.setBackground(context.getResources().getDrawable(R.drawable.bt_sigin_task_hui16_bg));
            holder.bt_item_task.setEnabled(false);
            holder.bt_item_task.setText("已完成");
        }

        // The icon is picked by task sign: "1" and "2" have their own images, and every other
        // value gets im_task_ksp. getTaskSign() must be non-null.
        if (data.getTaskSign().equals("1")) {
            holder.im_item_task_icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_task_sqgl));
        } else if (data.getTaskSign().equals("2")) {
            holder.im_item_task_icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_task_fzbq));
        } else {
            holder.im_item_task_icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_task_ksp));
        }

        // Hides the divider on the last row, e.g. position 4 of 5. The visible branch resets
        // recycled holders.
        if ((position + 1) == list.size()) {
            holder.view_item_signin_view.setVisibility(View.GONE);
        } else {
            holder.view_item_signin_view.setVisibility(View.VISIBLE);
        }

        holder.bt_item_task.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CurrencyUtils.saveBuried("sign_btn_task_click_pv", "1",context);
                MobclickAgent.onEvent(context, "sign_btn_task_click_pv");
                fragment.playADvideo(data, null);
            }
        });

    }


    /**
     * Replaces the rows with a copy of the given list and redraws every row.
     */
    public void setDatas(List<TaskEntity.NewTaskEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<TaskEntity.NewTaskEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<TaskEntity.NewTaskEntity> getDatas() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view_item_signin_view;
        private TextView tv_item_task_pro;
        private ImageView im_item_task_icon;
        private TextView tv_item_task_name;
        private TextView tv_item_task_gold;
        private TextView tv_item_task_intro;
        private Button bt_item_task;

        public ViewHolder(View view) {
            super(view);
            view_item_signin_view = view.findViewById(R.id.view_item_signin_view);
            tv_item_task_pro = view.findViewById(R.id.tv_item_task_pro);
            im_item_task_icon = view.findViewById(R.id.im_item_task_icon);
            tv_item_task_name = view.findViewById(R.id.tv_item_task_name);
            tv_item_task_gold = view.findViewById(R.id.tv_item_task_gold);
            tv_item_task_intro = view.findViewById(R.id.tv_item_task_intro);
            bt_item_task = view.findViewById(R.id.bt_item_task);

        }
    }


}
