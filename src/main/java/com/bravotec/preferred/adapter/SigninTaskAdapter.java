/*
 * Lists sign-in tasks in a RecyclerView, each with a name, intro, "+"-prefixed gold value, an icon
 * chosen by task sign, and an action button enabled only while status is "0". A tap on the button
 * records an analytics event and then acts on the task sign. Sign "1" opens the web page held in
 * HomeViewModel.strategyUrl, and sign "2" launches an external app by a fixed package and class
 * name. Each launch is reported back through SignInFragment.saveTask, and other signs only record
 * the event. setDatas and addDatas fill an adapter-owned list.
 */
package com.bravotec.preferred.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.TaskEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.home.HomeViewModel;
import com.bravotec.preferred.ui.fragment.signin.SignInFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.PackageUtils;
import com.bravotec.preferred.widget.NoDoubleClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SigninTaskAdapter extends RecyclerView.Adapter<SigninTaskAdapter.ViewHolder> {
    private Context context;

    private List<TaskEntity.NewTaskEntity> list = new ArrayList<>();

    /**
     * Used both to start the web container and to mark a task done through saveTask after its
     * action starts.
     */
    private SignInFragment fragment;

    public SigninTaskAdapter(Context context, SignInFragment fragment) {
        this.context = context;
        this.fragment = fragment;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_signin_task, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskEntity.NewTaskEntity data = list.get(position);
        holder.tv_item_task_name.setText(StringUtils.isEmpty(data.getTaskName()) ? "" : data.getTaskName());
        holder.tv_item_task_intro.setText(StringUtils.isEmpty(data.getIntro()) ? "" : data.getIntro());
        // Missing text falls back to "" and a missing gold value to "0", so the label then reads
        // "+0".
        holder.tv_item_task_gold.setText("+" + (StringUtils.isEmpty(data.getTaskGold()) ? "0" : data.getTaskGold()));
        // Only status "0" leaves the button enabled. Disabled buttons do not deliver clicks, so
        // the handler below never runs for other statuses. getTaskStatus() must be non-null.
        if (data.getTaskStatus().equals("0")) {
            holder.bt_item_task.setBackground(context.getResources().getDrawable(R.drawable.bt_sigin_task_kuang16_bg));
            holder.bt_item_task.setEnabled(true);
            holder.bt_item_task.setText("去完成");
        } else {
            holder.bt_item_task.setBackground(context.getResources().getDrawable(R.drawable.bt_sigin_task_hui16_bg));
            holder.bt_item_task.setEnabled(false);
            holder.bt_item_task.setText("已完成");
        }

        if (data.getTaskSign().equals("1")) {
            holder.im_item_task_icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_task_sqgl));
        } else if (data.getTaskSign().equals("2")) {
            holder.im_item_task_icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_task_fzbq));
        } else {
            holder.im_item_task_icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.im_task_ksp));
        }

        // The last row hides its divider. Earlier rows must set it visible again because holders
        // are recycled.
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

                // Sign "1" depends on shared static state: if HomeViewModel.strategyUrl is empty
                // at tap time, nothing opens and saveTask is not called. saveTask runs after the
                // page has been started.
                if (data.getTaskSign().equals("1") && !StringUtils.isEmpty(HomeViewModel.strategyUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", HomeViewModel.strategyUrl);
                    bundle.putString("name", "省钱攻略");
                    fragment.startContainerActivity(WebFragment.class.getName(), bundle);
                    fragment.saveTask(data.getId());


                }
                // Sign "2" checks PackageUtils.isAppInstalled first. When the package is absent,
                // it only shows a toast and the task is not saved.
                if (data.getTaskSign().equals("2")) {

                    boolean isAppInstalled = PackageUtils.isAppInstalled(context, "com.taobao.taobao");
                    if (isAppInstalled) {
                        Intent intent = new Intent();
                        intent.setAction("Android.intent.action.VIEW");
                        // Targets an explicit component, so the launch goes straight to that
                        // activity. FLAG_ACTIVITY_NEW_TASK lets the start work from a context that
                        // is not an Activity.
                        intent.setClassName("com.taobao.taobao", "com.taobao.tao.welcome.Welcome");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // Reached only if startActivity returns normally; an exception thrown from
                        // it skips saveTask.
                        fragment.saveTask(data.getId());
                    } else {
                        ToastUtils.show("请先安装淘宝客户端");
                    }
                }


            }
        });

    }


    /**
     * Replaces the rows with a copy of the given list and redraws every row; addDatas below
     * appends instead.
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

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view_item_signin_view;
        private ImageView im_item_task_icon;
        private TextView tv_item_task_name;
        private TextView tv_item_task_gold;
        private TextView tv_item_task_intro;
        private Button bt_item_task;

        public ViewHolder(View view) {
            super(view);
            view_item_signin_view = view.findViewById(R.id.view_item_signin_view);
            im_item_task_icon = view.findViewById(R.id.im_item_task_icon);
            tv_item_task_name = view.findViewById(R.id.tv_item_task_name);
            tv_item_task_gold = view.findViewById(R.id.tv_item_task_gold);
            tv_item_task_intro = view.findViewById(R.id.tv_item_task_intro);
            bt_item_task = view.findViewById(R.id.bt_item_task);
        }
    }


}
