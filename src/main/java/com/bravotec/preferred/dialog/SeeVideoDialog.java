/*
 * Shows a task's name and its watched and required video counts. It offers a close button and a
 * watch-again button that asks the SignInFragment to play another ad video. The caller sets the
 * task and fragment, then shows the dialog; onCreate looks up the views, fills them from the task
 * and wires the clicks. It then subscribes to NewTaskEntity events on RxBus, and each event
 * replaces the task and refills the views. The subscription is added to RxSubscriptions in
 * onCreate and removed in onStop.
 */
package com.bravotec.preferred.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.TaskEntity;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.bus.RxSubscriptions;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.signin.SignInFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 看视频任务进度弹窗：视频关闭后显示任务的观看进度，"再看一个" 再播放一个激励视频
 */
public class SeeVideoDialog extends Dialog {

    /**
     * Replaced by each RxBus event, so the again button plays the latest task.
     */
    private TaskEntity.NewTaskEntity taskdata;
    private SignInFragment fragment;
    /**
     * Kept so onStop removes the same subscription that onCreate added.
     */
    private Disposable mSubscription;

    private ImageView im_see_video_close;
    private TextView tv_see_video_name;
    private TextView tv_see_video_pro;
    private Button bt_see_video_again;

    public SeeVideoDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_see_video);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        // initView must run first, because initData and initEvent use the views it finds.
        initView();
        initData();
        initEvent();
        // 视频记录后 SignInViewModel.getTaskList 在 RxBus 上发出重新加载的第一个每日任务，弹窗随之刷新进度
        mSubscription = RxBus.getDefault().toObservable(TaskEntity.NewTaskEntity.class)
                .subscribe(new Consumer<TaskEntity.NewTaskEntity>() {
                    @Override
                    public void accept(TaskEntity.NewTaskEntity entity) throws Exception {
                        taskdata = entity;
                        initData();
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops RxBus events from updating the views after the dialog stops.
        RxSubscriptions.remove(mSubscription);
    }

    private void initView() {
        im_see_video_close = findViewById(R.id.im_see_video_close);
        tv_see_video_name = findViewById(R.id.tv_see_video_name);
        tv_see_video_pro = findViewById(R.id.tv_see_video_pro);
        bt_see_video_again = findViewById(R.id.bt_see_video_again);
    }

    private void initData() {
        // With no task, the views keep the layout's own content.
        if (taskdata == null) {
            return;
        }
        tv_see_video_name.setText(StringUtils.isEmpty(taskdata.getTaskName()) ? "" : taskdata.getTaskName());
        // Empty counts fall back to "0". For example, a videoNumber of "5" with an empty
        // yetVideoNumber shows 0/5.
        String videoNumber = StringUtils.isEmpty(taskdata.getVideoNumber()) ? "0" : taskdata.getVideoNumber();
        String yetVideoNumber = StringUtils.isEmpty(taskdata.getYetVideoNumber()) ? "0" : taskdata.getYetVideoNumber();
        tv_see_video_pro.setText("已观看" + yetVideoNumber + "/" + videoNumber);
        // 与 SignInDialog2 相同：只有状态 "0"（未完成）可以再看
        if ("0".equals(taskdata.getTaskStatus())) {
            bt_see_video_again.setEnabled(true);
            bt_see_video_again.setVisibility(View.VISIBLE);
        } else {
            bt_see_video_again.setEnabled(false);
            bt_see_video_again.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        im_see_video_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bt_see_video_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a fragment, the button only closes the dialog.
                if (fragment != null)
                    fragment.playADvideo(taskdata, null);
                dismiss();
            }
        });
    }

    /**
     * Stored only; onCreate shows it, so call before show().
     */
    public void setTaskdata(TaskEntity.NewTaskEntity taskdata) {
        this.taskdata = taskdata;
    }

    /**
     * Optional; without it, watch again just dismisses the dialog.
     */
    public void setFragment(SignInFragment fragment) {
        this.fragment = fragment;
    }
}
