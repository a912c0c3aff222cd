/*
 * Shows a sign-in reward dialog through CustomDialog.show. It binds the layout's views in onBind,
 * fills them from the sign-in and task entities, and loads one native express ad into a container.
 * The ad path runs loadExpressAd, then onNativeExpressAdLoad, then bindAdListener, then render,
 * and only onRenderSuccess puts the ad view on screen. The view and ad fields are instance state
 * written inside onBind and by the ad callbacks, so loadExpressAd must run after mExpressContainer
 * and mTTAdNative are assigned. Both buttons dismiss the dialog and destroy the ad if one has
 * arrived.
 */
package com.bravotec.preferred.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravotec.preferred.R;
import com.bravotec.preferred.entity.SigninInfoEntity;
import com.bravotec.preferred.entity.TaskEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.mvvm.utils.Utils;
import com.bravotec.preferred.ui.fragment.signin.SignInFragment;
import com.bravotec.preferred.utils.TTAdManagerHolder;

import java.util.List;

/**
 * 签到弹窗
 */
public class SignInDialog2 {
    /**
     * Used to create the ad loader and request ad permissions; the dialog itself is attached to
     * Utils.getMainContext(), not to this context.
     */
    private Context context;
    /**
     * May be null, in which case the progress and reward texts keep their layout defaults.
     */
    private SigninInfoEntity signinInfoEntity;
    /**
     * Decides the task button's label and visibility, and is handed to the fragment when the
     * button is tapped.
     */
    private TaskEntity.NewTaskEntity newTaskEntity;
    private SignInFragment fragment;

    private ImageView im_dialog_close;
    private TextView tv_signindialog_pro;
    private TextView tv_signindialog_cont;
    private TextView tv_signindialog_agold;
    private Button bt_tv_signindialog_task;

    /**
     * Only stores the arguments; nothing is inflated or requested until showDialog runs.
     */
    public SignInDialog2(Context context, SigninInfoEntity signinInfoEntity, TaskEntity.NewTaskEntity newTaskEntity, SignInFragment fragment) {
        this.context = context;
        this.signinInfoEntity = signinInfoEntity;
        this.newTaskEntity = newTaskEntity;
        this.fragment = fragment;
    }

    /**
     * 显示签到弹窗（含广告）
     */
    public void showDialog(){
        // Utils.getMainContext() is cast to AppCompatActivity, so it must be one at call time or
        // the cast throws before any view is bound.
        CustomDialog.show((AppCompatActivity) Utils.getMainContext(), R.layout.dialog_sigin, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                // Must be found before loadExpressAd runs, because that method and every ad
                // callback write into this container.
                mExpressContainer = v.findViewById(R.id.express_container);
                im_dialog_close = v.findViewById(R.id.im_dialog_close);
                tv_signindialog_pro = v.findViewById(R.id.tv_signindialog_pro);
                tv_signindialog_cont = v.findViewById(R.id.tv_signindialog_cont);
                tv_signindialog_agold = v.findViewById(R.id.tv_signindialog_agold);
                bt_tv_signindialog_task = v.findViewById(R.id.bt_tv_signindialog_task);

                im_dialog_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        // mTTAd is set only after an ad arrives, so the null check covers closing
                        // the dialog before loading finishes.
                        if (mTTAd != null) mTTAd.destroy();
                    }
                });

                bt_tv_signindialog_task.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // With no fragment the button only dismisses the dialog. Either way the
                        // dialog's ad is released, as the close button does.
                        if (fragment!=null)
                            fragment.playADvideo(newTaskEntity,null);
                        dialog.doDismiss();
                        if (mTTAd != null) mTTAd.destroy();
                    }
                });


                //创建TTAdNative对象
                mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
                //请求权限适配
                TTAdManagerHolder.get().requestPermissionIfNecessary(context);

                // The request is asynchronous, so the texts below are filled right away without
                // waiting for the ad.
                loadExpressAd();





                if (signinInfoEntity != null){
                    // Each empty field falls back to "0" so no label shows a blank count.
                    String contd = StringUtils.isEmpty(signinInfoEntity.getContinuityDate())?"0":signinInfoEntity.getContinuityDate();
                    String contg = StringUtils.isEmpty(signinInfoEntity.getContinuityGold())?"0":signinInfoEntity.getContinuityGold();
                    String agold = StringUtils.isEmpty(signinInfoEntity.getAwardGold())?"0":signinInfoEntity.getAwardGold();
                    String pro = StringUtils.isEmpty(signinInfoEntity.getYetSignInDay())?"0":signinInfoEntity.getYetSignInDay();
                    tv_signindialog_cont.setText("连续签到"+contd+"天可额外获得"+contg+"金币");
                    // The leftmost + is numeric, so this shows the next sign-in day: yetSignInDay
                    // "2" and continuityDate "7" give 3 + 1... 3 then "3/7".
                    tv_signindialog_pro.setText(Integer.valueOf(pro)+1 +"/"+contd);
                    tv_signindialog_agold.setText("+"+agold );
                }




                // Status "0" shows an enabled button with the reward; any other status disables
                // and hides it; a null task leaves the layout default.
                if (newTaskEntity != null){
                    String tg = StringUtils.isEmpty(newTaskEntity.getTaskGold())?"0":newTaskEntity.getTaskGold();
                    if (newTaskEntity.getTaskStatus().equals("0")){
                        bt_tv_signindialog_task.setEnabled(true);
                        bt_tv_signindialog_task.setText("看视频赚"+tg+"金币");
                    }else {
                        bt_tv_signindialog_task.setEnabled(false);
                        bt_tv_signindialog_task.setVisibility(View.GONE);
                    }
                }
            }
        });

    }



    /**
     * Created anew each time onBind runs and used only by loadExpressAd.
     */
    private TTAdNative mTTAdNative;


    private FrameLayout mExpressContainer;

    /**
     * Holds the single loaded ad so the buttons can destroy it; it stays null if the load fails or
     * returns nothing.
     */
    private TTNativeExpressAd mTTAd;

    //发起广告请求
    private void loadExpressAd() {
        // Clears any earlier ad view before the new request is sent.
        mExpressContainer.removeAllViews();
        // Passed to the builder as the accepted size of the template ad view.
        float expressViewWidth = 279;
        float expressViewHeight = 0;
            //创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("945453137") //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1) //请求广告数量
                    .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight) //期望模板广告view的size
                    .build();
            //请求广告，调用信息流广告异步请求接口
            mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // On error the container is emptied so no earlier ad stays visible.
                    mExpressContainer.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result leaves mTTAd unchanged and the container as cleared above.
                    if (ads == null || ads.size() == 0){
                        return;
                    }
                    // Only the first ad is used, which matches the single ad asked for.
                    mTTAd = ads.get(0);
                    bindAdListener(mTTAd);
                    // Marks when rendering starts, just before render is called.
                    startTime = System.currentTimeMillis();
                    // The result of render comes back through the listener bound just above, so
                    // binding has to come first.
                    mTTAd.render();
                }
            });
    }


    private long startTime = 0;
    /**
     * Attaches the render and click callbacks, plus download callbacks only for download-type ads.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //渲染成功后将广告view放入容器
                mExpressContainer.removeAllViews();
                // Clearing first and then adding keeps at most one ad view in the container.
                mExpressContainer.addView(view);

            }
        });
        // Other interaction types return here without a download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Turns true on the first active-download callback and is never reset on this
                // object.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }
    private boolean mHasShowDownloadActive = false;

}
