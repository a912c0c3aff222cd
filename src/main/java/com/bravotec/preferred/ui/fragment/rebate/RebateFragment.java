/*
 * Builds the "my rebates" screen as four tabs, each a RebateListFragment whose arguments tell it
 * which rebate status to request. initData sets the title, then initTabs pairs the fragment list
 * with the title list by index and hands both to a pager adapter. It then links the pager and the
 * XTabLayout so that swiping moves the tab and tapping a tab moves the pager.
 */
package com.bravotec.preferred.ui.fragment.rebate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.androidkun.xtablayout.XTabLayout;
import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentRebateBinding;
import com.bravotec.preferred.ui.base.adapter.BaseFragmentPagerAdapter;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.rebatelist.RebateListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的返利（按状态分栏）
 * */
public class RebateFragment extends BaseFragment<FragmentRebateBinding, RebateViewModel> {
    /**
     * Tab pages in display order; entry i must line up with entry i of titlePager, because the
     * adapter receives the two lists side by side.
     */
    private List<Fragment> mFragments;
    /**
     * Tab titles in the same order as mFragments: four entries for four pages.
     */
    private List<String> titlePager;
    @Override
    public RebateViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RebateViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("我的返利");
        initTabs();
    }


    /**
     * Must run after the binding exists, because it sets the adapter and listeners on
     * binding.vpRebate and binding.tabs.
     */
    private void initTabs() {
        mFragments = new ArrayList<>();
        titlePager = new ArrayList<>();
        RebateListFragment fragment_quanbu = new RebateListFragment();
        Bundle bundles = new Bundle();
        // An empty status is the "all" tab; RebateListFragment keeps the empty string and sends it
        // as rebateStatus unchanged.
        bundles.putString("rebateStatus", "");
        fragment_quanbu.setArguments(bundles);
        mFragments.add(fragment_quanbu);

        RebateListFragment fragment_dsz = new RebateListFragment();
        Bundle bundled = new Bundle();
        // Statuses "1", "2" and "3" go to the server as given, and their titles are added below in
        // the same order as these pages.
        bundled.putString("rebateStatus", "1");
        fragment_dsz.setArguments(bundled);
        mFragments.add(fragment_dsz);

        RebateListFragment fragment_ycg = new RebateListFragment();
        Bundle bundleyc = new Bundle();
        bundleyc.putString("rebateStatus", "2");
        fragment_ycg.setArguments(bundleyc);
        mFragments.add(fragment_ycg);

        RebateListFragment fragment_yxf = new RebateListFragment();
        Bundle bundlexf = new Bundle();
        bundlexf.putString("rebateStatus", "3");
        fragment_yxf.setArguments(bundlexf);
        mFragments.add(fragment_yxf);

        titlePager.add("全部");
        titlePager.add("待入账");
        titlePager.add("已入账");
        titlePager.add("已失效");

        //viewpager加载adapter
        BaseFragmentPagerAdapter vpAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        // The adapter is set before the tabs are linked to the pager, so the tab layout has pages
        // and titles to build its tabs from.
        binding.vpRebate.setAdapter(vpAdapter);
        binding.tabs.setupWithViewPager(binding.vpRebate);// 左右滑动
        // The offscreen limit equals the page count (4), so the pager keeps all four list
        // fragments and their loaded lists while tabs are switched.
        binding.vpRebate.setOffscreenPageLimit(titlePager.size());
        // Keeps the selected tab in step with the pager while the user swipes.
        binding.vpRebate.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(binding.tabs));// 滑动

        // Every callback is empty, so selecting a tab does nothing beyond the pager link set up
        // above.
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

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rebate;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
