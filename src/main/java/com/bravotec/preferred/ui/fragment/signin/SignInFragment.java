/*
 * Runs the sign-in screen. A header view holds the sign-in day grid, two task lists and the gold
 * summary, and it sits on top of a paged grid of recommended goods. initData wires the views and
 * fires the task, sign-in info and first goods-page requests; the observers in initViewObservable
 * then fill the views from the view model's live data. Pull-to-refresh resets page to 1 and
 * repeats all three requests, while load-more increases page, and the goods observer reads page to
 * choose between replacing and appending. Rewarded video ads come through initAD, which runs once
 * as a preload and again for each playADvideo call; closing a verified ad credits either a red
 * packet or a watched-video task through the view model.
 */
package com.bravotec.preferred.ui.fragment.signin;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.MeGoodsAdapter;
import com.bravotec.preferred.adapter.SigninAdapter;
import com.bravotec.preferred.adapter.SigninDayTaskAdapter;
import com.bravotec.preferred.adapter.SigninTaskAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.databinding.FragmentSigninBinding;
import com.bravotec.preferred.dialog.SeeVideoDialog;
import com.bravotec.preferred.dialog.SignInDialog2;
import com.bravotec.preferred.dialog.TipsDialog;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.entity.SigninInfoEntity;
import com.bravotec.preferred.entity.TaskEntity;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.golddetailed.GoldDetailedFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.TTAdManagerHolder;
import com.umeng.analytics.MobclickAgent;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import me.shihao.library.XRadioGroup;

/**
 * The view fields are all looked up once in initData from the inflated header, so every observer
 * and listener below depends on initData having run before it fires.
 */
public class SignInFragment extends BaseFragment<FragmentSigninBinding, SignInViewModel> {
    private Button bt_signin_jbdh;

    private XRadioGroup xrgSiginRw;
    private RadioButton rtSiginRxru;
    private RadioButton rtSiginMrrw;
    private View viewSiginXrrw;
    private View viewSiginMrrw;
    private RecyclerView rvSignin;
    private RecyclerView rvTask;
    private RecyclerView rvTaskDay;
    private RelativeLayout rlSiginXrrw;
    private SigninAdapter signinAdapter;
    private SigninTaskAdapter signinTaskAdapter;
    private SigninDayTaskAdapter signinDayTaskAdapter;
    private TextView tv_signin_gn;
    private TextView tv_signin_aboutamount;
    private TextView tv_signin_awardgold;
    private TextView tv_signin_signincont;
    private Button bt_signin_signinday;
    private LinearLayout ll_signin_gugize;
    private MeGoodsAdapter meGoodsAdapter;
    /**
     * First daily task from the latest task response, handed to the sign-in dialog; it is only
     * overwritten when a non-empty daily list arrives, so otherwise it keeps its earlier value or
     * stays null.
     */
    private TaskEntity.NewTaskEntity newTaskEntity;
    /**
     * Goods page last requested: reset to 1 on refresh, increased before each load-more, and read
     * by the goods observer to decide between append and replace.
     */
    private int page = 1;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_signin;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public SignInViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Because ViewModelProviders is keyed to this fragment, repeated calls while the fragment
        // lives return the same SignInViewModel instance built by the application-scoped factory.
        return ViewModelProviders.of(this,factory).get(SignInViewModel.class);
    }

    @Override
    public void initData() {
        // The page view is recorded twice, once through the local buried-point helper and once as
        // an analytics event with the same key.
        CurrencyUtils.saveBuried("sign_pv","1",getContext());
        MobclickAgent.onEvent(getContext(), "sign_pv");
        //初始化广告
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //申请广告所需权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(getContext());
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(getContext());
        // Preloads a reward ad at startup, not shown. With both arguments null, closing this ad
        // neither opens a dialog nor saves any reward.
        initAD(null,null,false);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 2);
        // Position 0, where the header set on meGoodsAdapter is expected, takes both columns;
        // every later position takes one, so goods fill two per row.
        gridLayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                }else {
                    return 1;
                }
            }
        });
        binding.rvSigninRecommend.setLayoutManager(gridLayoutManager1);;
        meGoodsAdapter = new MeGoodsAdapter(getContext());
        binding.rvSigninRecommend.setAdapter(meGoodsAdapter);


        // With a null parent, the root of view_signin_head is inflated without parent layout
        // params; every lookup below searches this detached header, not the fragment binding.
        View view=LayoutInflater.from(getContext()).inflate(R.layout.view_signin_head,null);

        rvSignin=view.findViewById(R.id.rv_signin);
        rvTask=view.findViewById(R.id.rv_task);
        rvTaskDay=view.findViewById(R.id.rv_task_day);
        xrgSiginRw=view.findViewById(R.id.xrg_sigin_rw);
        rtSiginRxru=view.findViewById(R.id.rt_sigin_rxru);
        rtSiginMrrw=view.findViewById(R.id.rt_sigin_mrrw);
        viewSiginXrrw=view.findViewById(R.id.view_sigin_xrrw);
        viewSiginMrrw=view.findViewById(R.id.view_sigin_mrrw);
        rlSiginXrrw=view.findViewById(R.id.rl_sigin_xrrw);
        bt_signin_jbdh=view.findViewById(R.id.bt_signin_jbdh);
        tv_signin_gn=view.findViewById(R.id.tv_signin_gn);
        tv_signin_aboutamount=view.findViewById(R.id.tv_signin_aboutamount);
        tv_signin_awardgold=view.findViewById(R.id.tv_signin_awardgold);
        tv_signin_signincont=view.findViewById(R.id.tv_signin_signincont);
        bt_signin_signinday=view.findViewById(R.id.bt_signin_signinday);
        ll_signin_gugize=view.findViewById(R.id.ll_signin_gugize);
        meGoodsAdapter.setHeaderView(view);

        // The three requests run independently, and each result arrives through its own live data
        // observer in initViewObservable, in whatever order the responses come back.
        showDialog("请稍等。。。");
        viewModel.getTaskList();
        viewModel.getSigninInfo();
        viewModel.getPickedGoodsList(page);


        // Sign-in day cells are laid out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        rvSignin.setLayoutManager(gridLayoutManager);
        // Each header adapter receives this fragment, so it can reach the public saveTask and
        // playADvideo entry points.
        signinAdapter = new SigninAdapter(getContext(),this);
        rvSignin.setAdapter(signinAdapter);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTask.setLayoutManager(layoutManager);
        signinTaskAdapter = new SigninTaskAdapter(getContext(),this);
        rvTask.setAdapter(signinTaskAdapter);

        LinearLayoutManager layoutManager2=new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvTaskDay.setLayoutManager(layoutManager2);
        signinDayTaskAdapter = new SigninDayTaskAdapter(getContext(),this);
        rvTaskDay.setAdapter(signinDayTaskAdapter);

        binding.srlSignin.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increasing page before the request makes the goods observer see page != 1 and
                // append; for example, after the first load page goes from 1 to 2 and page 2 is
                // added below page 1.
                page++;
                viewModel.getPickedGoodsList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showDialog("请稍等。。。");
                // Resetting page to 1 makes the goods observer replace the list instead of
                // appending to the stale one.
                page = 1;
                viewModel.getTaskList();
                viewModel.getSigninInfo();
                viewModel.getPickedGoodsList(page);
            }
        });


        xrgSiginRw.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup radioGroup, int id) {
                // Both branches swap the bold and highlight colours, the indicator views and which
                // task list is shown; GONE takes the hidden list out of layout. The switch also
                // runs when the task observer calls setChecked.
                switch (id){
                    case R.id.rt_sigin_rxru:
                        rtSiginRxru.setTextColor(Color.parseColor("#A5581E"));
                        rtSiginRxru.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rtSiginMrrw.setTextColor(Color.parseColor("#999999"));
                        rtSiginMrrw.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        viewSiginXrrw.setVisibility(View.VISIBLE);
                        viewSiginMrrw.setVisibility(View.INVISIBLE);
                        rvTask.setVisibility(View.VISIBLE);
                        rvTaskDay.setVisibility(View.GONE);
                        break;
                    case R.id.rt_sigin_mrrw:
                        rtSiginMrrw.setTextColor(Color.parseColor("#A5581E"));
                        rtSiginMrrw.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rtSiginRxru.setTextColor(Color.parseColor("#999999"));
                        rtSiginRxru.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        viewSiginXrrw.setVisibility(View.INVISIBLE);
                        viewSiginMrrw.setVisibility(View.VISIBLE);
                        rvTask.setVisibility(View.GONE);
                        rvTaskDay.setVisibility(View.VISIBLE);


                        break;

                }
            }
        });
        bt_signin_jbdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrencyUtils.saveBuried("sign_btn_exchange_click_pv","1",getContext());
                MobclickAgent.onEvent(getContext(), "sign_btn_exchange_click_pv");
                // Opens GoldDetailedFragment in a container activity after recording the click.
                startContainerActivity(GoldDetailedFragment.class.getName());
            }
        });

        ll_signin_gugize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog dialog=new TipsDialog(getContext());
                dialog.setTitle("规则");
                // Rule text for the gold conversion shown in the tips dialog; it is fixed here and
                // not read from any server data.
                dialog.setCont("1、用户通过做任务可以获取金豆,金豆可以兑现\n" +
                        "为红包，每10000金豆可以兑换为1元现金。\n" +
                        "2、用户对该活动产生疑问可随时联系客服\n" +
                        "进行咨询。");
                dialog.show();
            }
        });

    }

    @Override
    public void initViewObservable() {
        viewModel.taskcall.observe(getViewLifecycleOwner(), new Observer<SigninInfoEntity>() {
            @Override
            public void onChanged(SigninInfoEntity signinInfoEntity) {
                // A sign-in info response is one of the results of a refresh, so it ends the
                // refresh animation even if other requests are still pending.
                binding.srlSignin.finishRefresh();
                // The red packet grid is filled from a view model field rather than from the
                // emitted entity, and it is left unchanged when that field is null.
                if (viewModel.signinRedPacketEntities!=null){
                    signinAdapter.setDatas(viewModel.signinRedPacketEntities);
                }
                if (signinInfoEntity!=null){
                    // Empty fields fall back to "" for the gold number and to "0" for the rest, so
                    // no label shows null. For example, a continuity date of 7 with an empty
                    // signed-in day gives the button text 已签到0/7天.
                    tv_signin_gn.setText(StringUtils.isEmpty(signinInfoEntity.getGoldNumber())?"":signinInfoEntity.getGoldNumber());
                    tv_signin_aboutamount.setText("约"+ CurrencyUtils.toDecimal(StringUtils.isEmpty(signinInfoEntity.getAboutAmount())?"0":signinInfoEntity.getAboutAmount()) +"元");
                    tv_signin_awardgold.setText(StringUtils.isEmpty(signinInfoEntity.getAwardGold())?"0":signinInfoEntity.getAwardGold());
                    String continuityDay = StringUtils.isEmpty(signinInfoEntity.getContinuityDate())?"0":signinInfoEntity.getContinuityDate();
                    String signableDay = StringUtils.isEmpty(signinInfoEntity.getContinuityGold())?"0":signinInfoEntity.getContinuityGold();
                    String signinDay = StringUtils.isEmpty(signinInfoEntity.getYetSignInDay())?"0":signinInfoEntity.getYetSignInDay();
                    // The extra-reward amount comes from getContinuityGold, stored in signableDay,
                    // and the day count comes from continuityDay.
                    tv_signin_signincont.setText("连续签到"+continuityDay+"日可额外获得"+signableDay+"金币");
                    bt_signin_signinday.setText("已签到"+signinDay+"/"+continuityDay+"天");

                }
                // When the static issignin flag is set, each sign-in info update starts a signin
                // call; its result comes back through signindialogcall.
                if (ApiDisposableObserver.issignin){
                    viewModel.signin();
                }

            }
        });
        // This event only stops the refresh animation and carries no data.
        viewModel.refreshcll.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.srlSignin.finishRefresh();
            }
        });

        viewModel.taskse.observe(getViewLifecycleOwner(), new Observer<TaskEntity>() {
            @Override
            public void onChanged(TaskEntity taskEntity) {
                // A null new-task list leaves the adapter's previous items in place, so the count
                // check below then sees the old data.
                if (taskEntity.getNewTask()!=null){
                    signinTaskAdapter.setDatas(taskEntity.getNewTask());
                }
                // With no new tasks, the new-task tab is hidden and the daily tab is checked; the
                // checked-change listener then shows the daily list. Otherwise the new-task tab is
                // selected.
                if (signinTaskAdapter.getItemCount()<=0) {
                    rlSiginXrrw.setVisibility(View.GONE);
                    rtSiginMrrw.setChecked(true);
                }else{
                    rlSiginXrrw.setVisibility(View.VISIBLE);
                    rtSiginRxru.setChecked(true);
                }
                if (taskEntity.getEveryDateTask()!=null){
                    signinDayTaskAdapter.setDatas(taskEntity.getEveryDateTask());
                    // Only a non-empty daily list updates newTaskEntity, with its first entry.
                    if (taskEntity.getEveryDateTask().size()>0){
                        newTaskEntity = taskEntity.getEveryDateTask().get(0);
                    }
                }
            }
        });

        viewModel.signindialogcall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // The dialog gets the view model's current signinInfoEntity and newTaskEntity,
                // which is null if no daily task has arrived yet. The reload of sign-in info
                // afterwards refreshes the counts shown in the header.
                SignInDialog2 signInDialog2 = new SignInDialog2(getContext(),viewModel.signinInfoEntity, newTaskEntity,SignInFragment.this);
                signInDialog2.showDialog();
                viewModel.getSigninInfo();
            }
        });

        viewModel.goods.observe(getViewLifecycleOwner(), new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> goodsEntities) {
                // A null or empty page leaves the adapter untouched in both branches.
                // finishLoadMore runs for every result, including the page-1 response that follows
                // a refresh.
                if (page != 1) {
                    if (goodsEntities != null && goodsEntities.size() > 0) {
                        meGoodsAdapter.addDatas(goodsEntities);
                    }
                } else {
                    if (goodsEntities != null && goodsEntities.size() > 0) {
                        meGoodsAdapter.setDatas(goodsEntities);
                    }
                }
                binding.srlSignin.finishLoadMore();
            }
        });
    }




    /**
     * Entry point for the header adapters; the task id is passed straight to the view model.
     */
    public void saveTask(String id){
        viewModel.saveTask(id);
    }

    /**
     * initAD only starts an asynchronous load; its callback shows the ad it loads for these
     * arguments, so no earlier ad with other arguments is shown.
     */
    public void playADvideo(TaskEntity.NewTaskEntity entity,SigninInfoEntity.RedPacketList redPacketList){
        // Each call starts a fresh load whose listener captures these arguments, so the credit on
        // close belongs to this entity or red packet.
        initAD(entity,redPacketList,true);
    }





    private TTAdNative mTTAdNative;
    /**
     * Replaced by every ad that finishes loading, whether it came from the preload or from
     * playADvideo.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mHasShowDownloadActive = false;
    /**
     * Either argument decides what closing the ad credits. A red packet takes precedence over a
     * task, and with neither set nothing is saved. With show set, the ad is shown once loaded.
     */
    private void initAD(TaskEntity.NewTaskEntity taskEntity, SigninInfoEntity.RedPacketList redPacketList, boolean show) {
        // Each request carries the reward name and amount, the current user name from
        // LocalDataSourceImpl, and a vertical orientation.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setExpressViewAcceptedSize(500,500)
                .setUserID(LocalDataSourceImpl.getInstance().getUserName())
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL).build();

        // onError and onRewardVideoCached are empty, so a failed load shows nothing and credits
        // nothing.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // Held per listener, so one ad's verification never carries over to an ad
                    // loaded later.
                    private boolean mRewardVerified = false;

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // 任务视频看完后弹出任务进度，优先使用列表中的最新任务数据
                        if (redPacketList==null&&taskEntity!=null){
                            TaskEntity.NewTaskEntity latestTaskEntity = null;
                            if (signinDayTaskAdapter.getDatas()!=null){
                                // The captured taskEntity may be older than the reloaded daily
                                // list, so the adapter entry with the same id is preferred; if
                                // several match, the last one wins.
                                for (TaskEntity.NewTaskEntity entity:signinDayTaskAdapter.getDatas()){
                                    if (entity.getId().equals(taskEntity.getId())){
                                        latestTaskEntity = entity;
                                    }
                                }
                            }
                            // If no daily entry matches, or the adapter has no data, the dialog
                            // falls back to the entity captured at load time.
                            if (latestTaskEntity==null){
                                latestTaskEntity = taskEntity;
                            }
                            SeeVideoDialog seeVideoDialog = new SeeVideoDialog(getContext());
                            seeVideoDialog.setTaskdata(latestTaskEntity);
                            seeVideoDialog.setFragment(SignInFragment.this);
                            seeVideoDialog.show();
                        }
                        // An unverified close saves nothing, but the dialog above has already run.
                        if (!mRewardVerified){
                            return;
                        }
                        if (redPacketList!=null){
                            // The red packet's amount and sign are passed as they are to the view
                            // model.
                            viewModel.saveRedPacket(redPacketList.getAmount(),redPacketList.getRedPacketSign());
                        }else if (taskEntity !=null){
                            viewModel.saveWatchVideo(taskEntity.getId());
                        }


                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // This SDK result is what onAdClose later checks before saving anything.
                        mRewardVerified = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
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
                // When show is false the ad is still loaded and its listeners attached, but it is
                // only kept in mttRewardVideoAd.
                if (show) {
                    mttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                }


            }
        });
    }

    @Override
    public void setSystemStatus() {
        // The status bar styling is applied through StatusUtil for this fragment's activity.
        StatusUtil.setSystemStatus(getActivity(),true,false);

    }
}
