/*
 * Builds the profile screen: a pull-to-refresh list whose header holds the user's avatar,
 * counters, two menus and an advert image, followed by a two-column grid of recommended goods.
 * initData inflates the header, wires the layouts, adapters and click handlers, shows a wait
 * dialog, and asks the view model for user info, the first goods page and the extra menu.
 * initViewObservable subscribes to those three results and writes them into the header and the
 * adapters. The page field is shared by the refresh and load-more handlers and the goods observer,
 * which uses it to choose between replacing and appending. headimage is filled by the user-info
 * observer and read when the avatar is tapped.
 */
package com.bravotec.preferred.ui.fragment.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.MeGoodsAdapter;
import com.bravotec.preferred.adapter.MeMenuAdapter;
import com.bravotec.preferred.adapter.MeOtherMenuAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentMeBinding;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.entity.MeEntity;
import com.bravotec.preferred.entity.MeMenuEntity;
import com.bravotec.preferred.entity.OtherMenuEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.balance.BalanceFragment;
import com.bravotec.preferred.ui.fragment.golddetailed.GoldDetailedFragment;
import com.bravotec.preferred.ui.fragment.personal.PersonalFragment;
import com.bravotec.preferred.ui.fragment.playmoneydetaile.PlayMoneyDetaileFragment;
import com.bravotec.preferred.ui.fragment.rebate.RebateFragment;
import com.bravotec.preferred.ui.fragment.setting.SettingFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.utils.CurrencyUtils;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel> {

    private ImageView im_me_personal,im_me_setting;
    private TextView tv_me_name,tv_me_balance,tv_me_rebate,tv_me_golddetailed,tv_me_playgold;
    private LinearLayout ll_me_balance,ll_me_rebate,ll_me_golddetailed,ll_me_playgold;
    private ImageView im_me_xinren;
    private RecyclerView rvMeMenu,rvMeOthermenu;
    /**
     * Kept as a field because the goods observer replaces or appends its data long after initData
     * returns.
     */
    private MeGoodsAdapter meGoodsAdapter;
    /**
     * Kept as a field so the othermenu observer can fill it with server entries plus the fixed
     * ones.
     */
    private MeOtherMenuAdapter meOtherMenuAdapter;
    /**
     * Goods page last requested: 1 means the next goods result replaces the list, and anything
     * higher means it is appended. It is reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int page=1;
    /**
     * Avatar URL from the last user-info result. It stays empty until a result arrives, or when
     * the server sends none, and is passed as "image" when the personal screen is opened.
     */
    private String headimage="";


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public MeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MeViewModel.class);
    }

    @Override
    public void initData() {
        // Inflated with a null parent, so the root's layout_* attributes are not applied; the view
        // is attached through the goods adapter's header, not to a view group here.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_me_head,null);
        ll_me_balance=headerView.findViewById(R.id.ll_me_balance);
        im_me_personal=headerView.findViewById(R.id.im_me_personal);
        im_me_setting=headerView.findViewById(R.id.im_me_setting);
        ll_me_golddetailed=headerView.findViewById(R.id.ll_me_golddetailed);
        ll_me_rebate=headerView.findViewById(R.id.ll_me_rebate);
        ll_me_playgold=headerView.findViewById(R.id.ll_me_playgold);
        rvMeMenu=headerView.findViewById(R.id.rv_me_menu);
        rvMeOthermenu=headerView.findViewById(R.id.rv_me_othermenu);
        tv_me_name=headerView.findViewById(R.id.tv_me_name);
        tv_me_balance=headerView.findViewById(R.id.tv_me_balance);
        tv_me_rebate=headerView.findViewById(R.id.tv_me_rebate);
        tv_me_golddetailed=headerView.findViewById(R.id.tv_me_golddetailed);
        im_me_xinren=headerView.findViewById(R.id.im_me_xinren);
        tv_me_playgold=headerView.findViewById(R.id.tv_me_playgold);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans both columns and every later position takes one, so positions 1
                // and 2 share the first half-width row, 3 and 4 the next, and so on.
                if (position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        binding.rvMeRecommend.setLayoutManager(gridLayoutManager);
        meGoodsAdapter = new MeGoodsAdapter(getContext());
        meGoodsAdapter.setHeaderView(headerView);
        binding.rvMeRecommend.setAdapter(meGoodsAdapter);

        // The wait dialog is closed by getMeInfo's callbacks in the view model, on success or
        // failure, not by the goods or menu requests.
        showDialog("请稍等。。。");
        viewModel.getMeInfo();
        viewModel.getLikeGoodsList(page);
        viewModel.getOtherFunc();

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 2);
        rvMeMenu.setLayoutManager(gridLayoutManager2);
        MeMenuAdapter menuAdapter = new MeMenuAdapter(getContext());
        rvMeMenu.setAdapter(menuAdapter);
        // A fixed two-entry menu built locally; no server result changes it.
        List<MeMenuEntity> list=new ArrayList<>();
        list.add(new MeMenuEntity("我的返利",R.mipmap.im_me_wdfl));
        list.add(new MeMenuEntity("特权订单",R.mipmap.im_me_tqdd));
        menuAdapter.setDatas(list);

        // Four-column grid whose entries come only from the othermenu observer.
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getContext(), 4);
        rvMeOthermenu.setLayoutManager(gridLayoutManager3);
        meOtherMenuAdapter = new MeOtherMenuAdapter(getContext());
        rvMeOthermenu.setAdapter(meOtherMenuAdapter);

        im_me_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // headimage is read at tap time, so the screen receives the URL from the most
                // recent user-info result, or an empty string before one has arrived.
                bundle.putString("image",headimage);
                startContainerActivity(PersonalFragment.class.getName(),bundle);
            }
        });
        im_me_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(SettingFragment.class.getName());
            }
        });
        ll_me_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(BalanceFragment.class.getName());
            }
        });
        ll_me_golddetailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(GoldDetailedFragment.class.getName());
            }
        });
        ll_me_rebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(RebateFragment.class.getName());
            }
        });
        ll_me_playgold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(PlayMoneyDetaileFragment.class.getName());
            }
        });
        binding.srlMe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request and is not rolled back if that page comes
                // back empty or fails, so the following load-more asks for the next number.
                page++;
                viewModel.getLikeGoodsList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the three initial requests. page is set back to 1 before the
                // goods call so the goods observer replaces the list instead of appending to it.
                showDialog("请稍等。。。");
                viewModel.getMeInfo();
                viewModel.getOtherFunc();
                page=1;
                viewModel.getLikeGoodsList(page);
            }
        });



    }

    @Override
    public void initViewObservable() {
        // Observed for the life of this view: updates arrive while it is started, and the
        // observers go with it when it is destroyed.
        viewModel.meinfo.observe(getViewLifecycleOwner(), new Observer<MeEntity>() {
            @Override
            public void onChanged(@Nullable MeEntity entity) {
                // A null result is ignored, leaving the header as it was.
                if(entity!=null){
                    // Stored for the avatar click handler as well as used to load the image.
                    headimage= StringUtils.isEmpty(entity.getHeadPortrait())?"": entity.getHeadPortrait();
                    Glide.with(getActivity())
                            .load(headimage)
                            .apply(CurrencyUtils.headoptions)
                            .into(im_me_personal);

                    // A missing or empty phone reaches CurrencyUtils.hidePhone as an empty string,
                    // never null.
                    String phone= !StringUtils.isEmpty(entity.getPhone())?entity.getPhone():"";
                    tv_me_name.setText(CurrencyUtils.hidePhone(phone));
                    // Each counter shows "0" when the server sends an empty value; for example, an
                    // empty backlog displays as 0 in the rebate counter.
                    String userBalance= StringUtils.isEmpty(entity.getUserBalance())?"0": entity.getUserBalance();
                    tv_me_balance.setText(userBalance);
                    String backlog= StringUtils.isEmpty(entity.getBacklog())?"0": entity.getBacklog();
                    tv_me_rebate.setText(backlog);
                    String sumGold= StringUtils.isEmpty(entity.getSumGold())?"0": entity.getSumGold();
                    tv_me_golddetailed.setText(sumGold);
                    String playGameBalance= !StringUtils.isEmpty(entity.getPlayGameBalance())?entity.getPlayGameBalance(): "0";
                    tv_me_playgold.setText(playGameBalance);
                }
            }
        });
        viewModel.goods.observe(getViewLifecycleOwner(), new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(@Nullable List<GoodsEntity> goodsEntities) {
                // page selects the branch. After a refresh (page 1) the result replaces the
                // adapter's data; after a load-more of page 3 it is appended. An empty or null
                // list changes nothing in either branch, so an empty first page leaves the earlier
                // items showing.
                if(page!=1){
                    if(goodsEntities!=null&&goodsEntities.size()>0){
                        meGoodsAdapter.addDatas(goodsEntities);
                    }
                }else{
                    if(goodsEntities!=null&&goodsEntities.size()>0){
                        meGoodsAdapter.setDatas(goodsEntities);
                    }
                }
                // Both indicators are finished on every emission, whichever one started the
                // request. The view model emits an empty list on failure, so this line is reached
                // then too.
                binding.srlMe.finishLoadMore();
                binding.srlMe.finishRefresh();
            }
        });

        viewModel.othermenu.observe(getViewLifecycleOwner(), new Observer<OtherMenuEntity>() {
            @Override
            public void onChanged(@Nullable final OtherMenuEntity otherMenuEntity) {
                // Stays null when the result or its function list is null, for example after a
                // failed request; only the three fixed entries are shown then.
                List<OtherMenuEntity.OtherFunc> list=null;
                if(otherMenuEntity!=null){
                    if(otherMenuEntity.getOtherFunc()!=null){
                        list=otherMenuEntity.getOtherFunc();
                    }
                    // The advert image is shown only when the result carries an advert site; an
                    // empty image URL is loaded as an empty string.
                    if(otherMenuEntity.getAdvertSite()!=null){
                        im_me_xinren.setVisibility(View.VISIBLE);
                        Glide.with(getContext())
                                .load(StringUtils.isEmpty(otherMenuEntity.getAdvertSite().getImageUrl())?"": otherMenuEntity.getAdvertSite().getImageUrl())
                                .into(im_me_xinren);
                    }else{
                        im_me_xinren.setVisibility(View.GONE);
                    }
                    // The listener reads the advert's skip URL and name at tap time from the
                    // captured result and passes them to WebFragment as "url" and "name".
                    im_me_xinren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url",otherMenuEntity.getAdvertSite().getSkipUrl());
                            bundle.putString("name",otherMenuEntity.getAdvertSite().getName());
                            startContainerActivity(WebFragment.class.getName(),bundle);
                        }
                    });
                }
                // 固定菜单项总是追加在服务端返回的功能项之后
                List<OtherMenuEntity.OtherFunc> otherFuncList=new ArrayList();
                if(list!=null){
                    otherFuncList.addAll(list);
                }
                // The fixed entries carry only a name.
                OtherMenuEntity.OtherFunc otherFunc=new OtherMenuEntity.OtherFunc();
                otherFunc.setName("关于我们");
                otherFuncList.add(otherFunc);
                OtherMenuEntity.OtherFunc otherFunc2=new OtherMenuEntity.OtherFunc();
                otherFunc2.setName("联系客服");
                otherFuncList.add(otherFunc2);
                OtherMenuEntity.OtherFunc otherFunc3=new OtherMenuEntity.OtherFunc();
                otherFunc3.setName("设置");
                otherFuncList.add(otherFunc3);
                meOtherMenuAdapter.setDatas(otherFuncList);
            }
        });
    }



    @Override
    public void setSystemStatus() {
        StatusUtil.setSystemStatus(getActivity(), true, true);
    }




}
