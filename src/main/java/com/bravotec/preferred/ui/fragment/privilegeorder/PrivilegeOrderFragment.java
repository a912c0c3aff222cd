/*
 * Builds the privilege-order screen. initData sets the toolbar title through the view model, then
 * builds a tabbed pager that holds one order-list page. The fragment list and the title list are
 * filled in step, so entry i of each describes the same tab. The tab strip and the pager are then
 * linked so that they stay in sync.
 */
package com.bravotec.preferred.ui.fragment.privilegeorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.androidkun.xtablayout.XTabLayout;
import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentPrivilegeOrderBinding;
import com.bravotec.preferred.ui.base.adapter.BaseFragmentPagerAdapter;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.privilegeorderlist.PrivilegeOrderLisetFragment;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeOrderFragment extends BaseFragment<FragmentPrivilegeOrderBinding, PrivilegeOrderViewModel>{
    private List<Fragment> mFragments;
    private List<String> titlePager;

    @Override
    public PrivilegeOrderViewModel initViewModel() {
        // The factory is built from the hosting activity's application, so this only works while
        // the fragment is attached to an activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the provider to this fragment gives each fragment instance its own view model,
        // which is kept across configuration changes.
        return ViewModelProviders.of(this, factory).get(PrivilegeOrderViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("特权订单");

        initTab();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_privilege_order;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    private void initTab(){
        // The two lists must keep the same length and order, because the adapter pairs page i with
        // title i.
        mFragments = new ArrayList<>();
        titlePager = new ArrayList<>();
        mFragments.add(new PrivilegeOrderLisetFragment());
        titlePager.add("直冲订单");
        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        BaseFragmentPagerAdapter mFragmentAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments,titlePager);
        binding.homeLvp.setAdapter(mFragmentAdapter);
        binding.tabs.setupWithViewPager(binding.homeLvp);
        // With one page the limit is 1, so every page stays alive and is not rebuilt when the user
        // swipes back to it.
        binding.homeLvp.setOffscreenPageLimit(titlePager.size());
        // This listener makes the tab indicator follow page swipes.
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
}
