/*
 * Builds the home screen from two view-model requests, home data and category data, issued on
 * start and again on pull-to-refresh. The home observer sets showStatus and fills the banner, icon
 * grid, advert grid and floating buoy. The category observer builds the pager tabs, but it parks
 * the list in pendingSort until showStatus is known, because initTabs makes a single games page
 * for "2" and one SortListFragment per category otherwise. Scrolling the nested scroll view
 * shrinks and lifts the search bar and fades the title image. Banner, buoy and adapter clicks go
 * through JumpNext, which sends users without a token to login, checks membership when activation
 * is not "1", and then lets JumpNextw open a web page or post a string on RxBus.
 */
package com.bravotec.preferred.ui.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.geek.banner.Banner;
import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.BannerLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.HomesAdAdapter;
import com.bravotec.preferred.adapter.HomesMenuAdapter;
import com.bravotec.preferred.adapter.PopAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.databinding.FragmentHomesBinding;
import com.bravotec.preferred.dialog.TextDialog;
import com.bravotec.preferred.entity.BannerItem;
import com.bravotec.preferred.entity.BottomNavigationEntity;
import com.bravotec.preferred.entity.GoodsSortEntity;
import com.bravotec.preferred.entity.HomeEntity;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.activity.main.MainActivity;
import com.bravotec.preferred.ui.base.adapter.BaseFragmentPagerAdapter;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.games.GamesFragment;
import com.bravotec.preferred.ui.fragment.login.LoginFragment;
import com.bravotec.preferred.ui.fragment.sortlist.SortListFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.DisplayUtils;
import com.bravotec.preferred.utils.HiddenAnimUtils;
import com.bravotec.preferred.utils.ScreenUtils;
import com.bravotec.preferred.widget.AnimationNestedScrollView;
import com.umeng.analytics.MobclickAgent;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomesFragment extends BaseFragment<FragmentHomesBinding, HomeViewModel> {
    //toolbar的高度
    int toolBarPositionY = 0;
    //存放tab标题的集合
    private List<String> titlePager;
    //存放tab对应fragment的集合
    private List<Fragment> mFragments;
    /**
     * Set only by initMenu, which runs only outside games mode; it is null until then, yet
     * setTabsAt and both toggle handlers pass it to HiddenAnimUtils.
     */
    private RelativeLayout rl_menu;
    /**
     * Pager height in pixels, computed in the post runnable in initData; it stays 0 until that
     * runs and is converted to dp before it goes to HiddenAnimUtils.
     */
    private int listHeight;
    //搜索框宽度偏移量 默认为0 任一入口未显示时使用
    private int searchWidthOffset = 0;
    //首页展示状态 为"2"时显示游戏页
    private String showStatus = "";
    /**
     * Category list that arrived before any home data; the home observer builds tabs from it and
     * then clears it.
     */
    private List<GoodsSortEntity> pendingSort;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_homes;
    }

    @Override
    public HomeViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the app-wide factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        //记录首页展示
        CurrencyUtils.saveBuried("index_pv", "1", getContext());
        // The same event name goes to the local buried-point store and to MobclickAgent.
        MobclickAgent.onEvent(getContext(), "index_pv");

        // The view model is handed this fragment's context before any request is made.
        viewModel.context = getContext();
        //未阅读用户协议时弹窗
        if (StringUtils.isEmpty(LocalDataSourceImpl.getInstance().getUserRead())) {
            // Runs only while the stored read flag is empty; the dialog is shown, dismissed and
            // shown again.
            TextDialog dialog = new TextDialog(getContext());
            dialog.show();
            dialog.dismiss();
            dialog.show();
        }
        //根据底部导航数据显示入口
        if (MainActivity.bottomNavigationEntities != null && MainActivity.bottomNavigationEntities.size() > 0) {
            // An entry of type 2 reveals llHomeQdz and one of type 3 reveals llHomeWz; other types
            // change nothing, so an entry stays as the layout set it. A null or empty list shows
            // both.
            for (BottomNavigationEntity entity : MainActivity.bottomNavigationEntities) {
                if (entity.getType() == 2) binding.llHomeQdz.setVisibility(View.VISIBLE);
                if (entity.getType() == 3) binding.llHomeWz.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llHomeQdz.setVisibility(View.VISIBLE);
            binding.llHomeWz.setVisibility(View.VISIBLE);
        }
        //设置搜索框的展开宽度偏移
        if (binding.llHomeQdz.getVisibility() == View.GONE || binding.llHomeWz.getVisibility() == View.GONE) {
            searchWidthOffset = 35;
        }
        //按屏幕宽度设置轮播图高度
        int width = ScreenUtils.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // Keeps the banner at a 2.6:1 ratio; a 1080 px screen gives 1080 / 2.6 = 415.38, truncated
        // to 415 px.
        layoutParams.height = (int) (width / 2.6);
        // This is the default header color until a banner's top colour replaces it.
        binding.searchRlTop.setBackgroundColor(Color.parseColor("#6071E7"));
        // Both results come back through the observers in initViewObservable, in either order,
        // which is why pendingSort exists.
        viewModel.getHomes();
        viewModel.getGoodsSort();
        //布局完成后获取toolbar高度并设置列表高度
        binding.searchRlTop.post(new Runnable() {
            @Override
            public void run() {
                toolBarPositionY = binding.searchRlTop.getHeight();
                ViewGroup.LayoutParams lvpParams = binding.homeLvp.getLayoutParams();
                // Subtracts 66 + 44 + 59 = 169 dp from the screen height. At 3x density a 2340 px
                // screen gives 2340 - 198 - 132 - 177 = 1833 px.
                listHeight = DisplayUtils.getScreenHeightPixels(getActivity()) - DisplayUtils.dp2px(getContext(), 66f) - DisplayUtils.dp2px(getContext(), 44f) - DisplayUtils.dp2px(getContext(), 59f);
                lvpParams.height = listHeight;
                binding.homeLvp.setLayoutParams(lvpParams);
            }
        });
        //初始化动画需要参数
        searchLayoutParams = (ViewGroup.MarginLayoutParams) binding.searchLlSearch.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) binding.imHomeSqgl.getLayoutParams();
        // Every bound is stored in pixels; the animation compares the listener's scrollY against
        // them directly.
        LL_SEARCH_MIN_TOP_MARGIN = DisplayUtils.dp2px(getContext(), 30f);
        LL_SEARCH_MAX_TOP_MARGIN = DisplayUtils.dp2px(getContext(), 71f);
        LL_SEARCH_MAX_WIDTH = DisplayUtils.getScreenWidthPixels(getActivity()) - DisplayUtils.dp2px(getContext(), 30f);
        // At 2x on a 1080 px screen, the max width is 1080 - 60 = 1020 px and the min width is
        // 1080 - 220 = 860 px, or 1080 - 150 = 930 px with the offset of 35.
        LL_SEARCH_MIN_WIDTH = DisplayUtils.getScreenWidthPixels(getActivity()) - DisplayUtils.dp2px(getContext(), 110f - searchWidthOffset);
        TV_TITLE_MAX_TOP_MARGIN = DisplayUtils.dp2px(getContext(), 11.5f);
        //上滑动画 搜索的展开
        binding.searchSvView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float scrollY) {
                // The view's own scroll offset decides whether the bottom is reached, while the
                // listener's scrollY drives the sizes below.
                int scrollY1 = binding.searchSvView.getScrollY();
                // The bottom is reached when the child's height is no more than the scroll offset
                // plus the viewport height. There the scroll view's setNeedScroll is turned off
                // and the pop-menu bar is shown, except in games mode; elsewhere the bar is
                // hidden.
                if (binding.searchSvView.getChildAt(0).getHeight() <= scrollY1 + binding.searchSvView.getHeight()) {
                    //scrollview已滑动到底部
                    binding.searchSvView.setNeedScroll(false);
                    if (binding.llPopMenu.getVisibility() != View.VISIBLE && !showStatus.equals("2"))
                        binding.llPopMenu.setVisibility(View.VISIBLE);
                } else {
                    //未滑动到底部
                    binding.searchSvView.setNeedScroll(true);
                    if (View.GONE != binding.llPopMenu.getVisibility())
                        binding.llPopMenu.setVisibility(View.GONE);
                }
                // Per scrolled pixel, the top margin falls by 1, the width by 3 and the title
                // margin by 0.5. At 2x: scrollY 20 gives margin 142 - 20 = 122 px, width 1020 - 60
                // = 960 px and title margin 23 - 10 = 13 px.
                float height = LL_SEARCH_MAX_TOP_MARGIN - scrollY;
                float width = LL_SEARCH_MAX_WIDTH - 3 * scrollY;
                float titleTopMargin = (float) (TV_TITLE_MAX_TOP_MARGIN - (scrollY * 0.5));
                // Clamping stops shrinking at the bounds. At scrollY 100, height 42 becomes 60 px
                // and width 720 becomes 860 px.
                if (width < LL_SEARCH_MIN_WIDTH) width = LL_SEARCH_MIN_WIDTH;
                if (height < LL_SEARCH_MIN_TOP_MARGIN) height = LL_SEARCH_MIN_TOP_MARGIN;
                if (width < LL_SEARCH_MIN_WIDTH) width = LL_SEARCH_MIN_WIDTH;
                // Alpha scales with the remaining title margin: 13 * 255 / 23 ≈ 144 at scrollY 20,
                // and 255 at scrollY 0. It becomes negative past scrollY 46 at 2x, so it is
                // clamped to 0.
                float titleAlpha = (titleTopMargin * 255) / TV_TITLE_MAX_TOP_MARGIN;
                if (titleAlpha < 0) titleAlpha = 0f;
                binding.imHomeSqgl.getDrawable().setAlpha((int) titleAlpha);
                searchLayoutParams.topMargin = (int) height;
                searchLayoutParams.width = (int) width;
                // Width and top margin reach the search bar only when these params are reassigned
                // here.
                binding.searchLlSearch.setLayoutParams(searchLayoutParams);
            }
        });
        //刷新数据加载
        binding.srlHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getHomes();
                viewModel.getGoodsSort();
            }
        });
    }

    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    private float LL_SEARCH_MIN_TOP_MARGIN;
    private float LL_SEARCH_MAX_TOP_MARGIN;
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_WIDTH;
    private float TV_TITLE_MAX_TOP_MARGIN;

    @Override
    public void initViewObservable() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.homeEntitySingleLiveEvent.observe(getViewLifecycleOwner(), new Observer<HomeEntity>() {
            @Override
            public void onChanged(HomeEntity homeEntity) {
                if (homeEntity != null) {
                    // A null or empty status becomes "1", so showStatus is non-empty after any
                    // non-null home data, and category lists are no longer deferred.
                    showStatus = StringUtils.isEmpty(homeEntity.getShowStatus()) ? "1" : homeEntity.getShowStatus();
                    // Games mode hides the category tabs, shows the other title text and swaps in
                    // the alternate header image.
                    if (showStatus.equals("2")) {
                        binding.tabs.setVisibility(View.GONE);
                        binding.tvHomeJinrituijian.setVisibility(View.VISIBLE);
                        binding.imHomeSqgl.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_home_sqgl2));
                    } else {
                        binding.tabs.setVisibility(View.VISIBLE);
                        binding.tvHomeJinrituijian.setVisibility(View.GONE);
                        binding.imHomeSqgl.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_home_sqgl));
                    }
                    // Each section is rebuilt only for a non-empty list; an empty or missing list
                    // leaves what was shown before.
                    if (homeEntity.getBannerList() != null && homeEntity.getBannerList().size() > 0)
                        initBanner(homeEntity.getBannerList());
                    if (homeEntity.getIconList() != null && homeEntity.getIconList().size() > 0)
                        initHomeIcon(homeEntity.getIconList());
                    if (homeEntity.getEquityAdvertList() != null && homeEntity.getEquityAdvertList().size() > 0)
                        initAdvert(homeEntity.getEquityAdvertList());
                    if (homeEntity.getBuoy() != null) {
                        binding.imHomeBuoy.setVisibility(View.VISIBLE);
                        // An empty image URL is passed to Glide as "" and loaded as a GIF.
                        Glide.with(getContext()).asGif().load(StringUtils.isEmpty(homeEntity.getBuoy().getImageUrl()) ? "" : homeEntity.getBuoy().getImageUrl()).into(binding.imHomeBuoy);
                        binding.imHomeBuoy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The buoy's skip type, URL and name are read from the captured
                                // entity when the click happens.
                                JumpNext(homeEntity.getBuoy().getSkipType(), homeEntity.getBuoy().getSkipUrl(), homeEntity.getBuoy().getName());
                            }
                        });
                    }
                }
                // Runs even for a null entity. The pending categories are then built; if
                // showStatus is still empty, initTabs treats that as non-games mode.
                binding.srlHome.finishRefresh();
                if (pendingSort != null) {
                    initTabs(pendingSort);
                    pendingSort = null;
                }
            }
        });
        //首页分类
        viewModel.goodsSortEntitySingleLiveEvent.observe(getViewLifecycleOwner(), new Observer<List<GoodsSortEntity>>() {
            @Override
            public void onChanged(List<GoodsSortEntity> goodsSortEntities) {
                // initTabs reads showStatus, so a category list that comes before the first home
                // data waits for it (the home observer builds the tabs then).
                if (StringUtils.isEmpty(showStatus)) {
                    pendingSort = goodsSortEntities;
                    return;
                }
                initTabs(goodsSortEntities);
            }
        });
    }

    //轮播图页面管理
    private void initBanner(final List<HomeEntity.HomeBanner> banners) {
        // One BannerItem per banner, in list order, so a pager position also indexes banners.
        List imagePaths = new ArrayList<>();
        for (HomeEntity.HomeBanner entity : banners) {
            imagePaths.add(new BannerItem(entity.getImageUrl(), ""));
        }
        BannerLoader bannerLoader = new BannerLoader<Object, View>() {
            @Override
            public void loadView(Context context, BannerEntry bannerEntry, int position, View bannerView) {
                ImageView imageView = bannerView.findViewById(R.id.im_item_banner);
                // The image path comes from the BannerItem built above.
                Glide.with(context).load(bannerEntry.getBannerPath()).into(imageView);
            }

            @Override
            public View createView(Context context, int position) {
                return View.inflate(context, R.layout.view_item_banner, null);
            }
        };
        binding.banner.setBannerLoader(bannerLoader);
        binding.banner.loadImagePaths(imagePaths);
        try {
            // The header takes the first banner's colour. parseColor throws on a malformed or
            // missing value; the catch keeps the previous colour.
            binding.searchRlTop.setBackgroundColor(Color.parseColor(banners.get(0).getTopColour()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                CurrencyUtils.saveBuried("index_banner_click_pv", "1", getContext());
                MobclickAgent.onEvent(getContext(), "index_banner_click_pv");
                //轮播图跳转
                if (null != banners && banners.size() > 0) {
                    // The click position indexes banners directly, matching the order of
                    // imagePaths.
                    JumpNext(banners.get(position).getSkipType(), banners.get(position).getSkipUrl(), "");
                }
            }
        });

        binding.banner.setBannerPagerChangedListener(new Banner.OnBannerPagerChangedListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // The header colour follows the selected page, with the same fallback as
                    // above.
                    binding.searchRlTop.setBackgroundColor(Color.parseColor(banners.get(position).getTopColour()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //首页icon管理
    private void initHomeIcon(List<HomeEntity.HomeIcon> list) {
        // Icons are laid out in five equal columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        binding.rvHomesMenu.setLayoutManager(gridLayoutManager);
        HomesMenuAdapter homesMenuAdapter = new HomesMenuAdapter(getContext(), this);
        binding.rvHomesMenu.setAdapter(homesMenuAdapter);
        homesMenuAdapter.setDatas(list);
    }

    //利益广告位管理
    private void initAdvert(List<HomeEntity.HomeAdvert> list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Position 0 spans the full row, 1 and 2 share the next row, and the rest are full width.
        // Five adverts give the rows [0], [1,2], [3], [4].
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) return 2;
                if (position == 1) return 1;
                if (position == 2) return 1;
                return 2;
            }
        });
        binding.rvHomesAd.setLayoutManager(gridLayoutManager);
        HomesAdAdapter homesMenuAdapter = new HomesAdAdapter(getContext(), this);
        binding.rvHomesAd.setAdapter(homesMenuAdapter);
        homesMenuAdapter.setDatas(list);
    }

    //首页分类管理
    private void initTabs(List<GoodsSortEntity> list) {
        // The lists are created once, cleared on every call, and wrapped in a new adapter, so a
        // refresh replaces all pages.
        if (mFragments == null) mFragments = new ArrayList<>();
        if (titlePager == null) titlePager = new ArrayList<>();
        mFragments.clear();
        titlePager.clear();
        // Games mode ignores the category list, builds one GamesFragment page and never calls
        // initMenu.
        if (showStatus.equals("2")) {
            mFragments.add(new GamesFragment());
            titlePager.add("快赚广告");
        } else {
            initMenu(list);
            for (GoodsSortEntity sortEntity : list) {
                SortListFragment sortListFragment = new SortListFragment();
                Bundle bundle = new Bundle();
                // Each page gets its category id and its sub-classify list, cast to ArrayList for
                // putParcelableArrayList.
                bundle.putString("cid", sortEntity.getCid());
                bundle.putParcelableArrayList("data", (ArrayList) sortEntity.getSubClassifyList());
                sortListFragment.setArguments(bundle);
                mFragments.add(sortListFragment);
                titlePager.add(sortEntity.getName());
            }
        }
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        binding.homeLvp.setAdapter(baseFragmentPagerAdapter);
        binding.tabs.setupWithViewPager(binding.homeLvp);
        // Setting the limit to the page count keeps every category page alive while paging.
        binding.homeLvp.setOffscreenPageLimit(titlePager.size());
        binding.homeLvp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });


    }

    //分类弹出菜单
    private void initMenu(List<GoodsSortEntity> list) {
        ScreenUtils.getScreenWidth(getContext());
        ScreenUtils.getScreenHeight(getContext());
        // These views are looked up from the fragment root instead of the binding.
        rl_menu = getView().findViewById(R.id.rl_menu);
        RecyclerView rv_pop = getView().findViewById(R.id.rv_pop);
        View v_pop = getView().findViewById(R.id.v_pop);
        // The pop menu is a four-column grid with vertical scrolling turned off.
        rv_pop.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        PopAdapter popAdapter = new PopAdapter(getContext(), this);
        rv_pop.setAdapter(popAdapter);
        popAdapter.setDatas(list);
        binding.imPopMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button and the v_pop overlay run the same toggle, with the pager height
                // passed in dp.
                HiddenAnimUtils.newInstance(getActivity(), rl_menu, binding.imPopMenu, binding.tabs, binding.tvHomeTabTitle, binding.searchSvView, DisplayUtils.px2dp(getContext(), listHeight)).toggle();
            }
        });
        v_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HiddenAnimUtils.newInstance(getActivity(), rl_menu, binding.imPopMenu, binding.tabs, binding.tvHomeTabTitle, binding.searchSvView, DisplayUtils.px2dp(getContext(), listHeight)).toggle();
            }
        });
    }

    //外部调用 设置选中位置
    public void setTabsAt(int position) {
        // The position must be a valid tab index; after selecting it, the pop menu is toggled,
        // which needs rl_menu from initMenu.
        binding.tabs.getTabAt(position).select();
        HiddenAnimUtils.newInstance(getActivity(), rl_menu, binding.imPopMenu, binding.tabs, binding.tvHomeTabTitle, binding.searchSvView, DisplayUtils.px2dp(getContext(), listHeight)).toggle();
    }

    @Override
    public void setSystemStatus() {
        // Applies this screen's status-bar setup to the host activity.
        StatusUtil.setSystemStatus(getActivity(), true, false);
    }

    /**
     * type must be non-null. Without a token, type 1 stores the web URL and name, and types 2 to 4
     * store a target string, as LoginFragment statics; login opens for any type.
     */
    public void JumpNext(String type, String url, String name) {
        if (StringUtils.isEmpty(LocalDataSourceImpl.getInstance().getToken())) {
            if (type.equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("name", name);
                LoginFragment.bundle = bundle;
                LoginFragment.jump = WebFragment.class.getName();
            }
            if (type.equals("2")) {
                LoginFragment.jump = "签到赚";
            }
            if (type.equals("3")) {
                LoginFragment.jump = "玩赚";
            }
            if (type.equals("4")) {
                LoginFragment.jump = "福利";
            }
            startContainerActivity(LoginFragment.class.getName());
        } else {
            // When activation is not "1", JumpNextw runs only from the membership check's
            // callback.
            if (!LocalDataSourceImpl.getInstance().getActivation().equals("1")) {
                CurrencyUtils.checkMember(getContext(), new CurrencyUtils.MemberEventListener() {
                    @Override
                    public void membereventmonitor() {
                        JumpNextw(type, url, name);
                    }
                });
            } else {
                JumpNextw(type, url, name);
            }
        }

    }

    /**
     * Type 1 opens WebFragment with the URL and name, types 2 to 4 post a fixed string on the
     * default RxBus, and any other type does nothing.
     */
    public void JumpNextw(String type, String url, String name) {
        if (type.equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("name", name);
            startContainerActivity(WebFragment.class.getName(), bundle);

        }
        if (type.equals("2")) {
            RxBus.getDefault().post("签到赚");
        }
        if (type.equals("3")) {
            RxBus.getDefault().post("玩赚");
        }
        if (type.equals("4")) {
            RxBus.getDefault().post("福利");
        }
    }
}
