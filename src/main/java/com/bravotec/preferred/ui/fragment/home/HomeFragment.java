/*
 * Builds the home screen. It pairs eight child fragments with eight tab titles in a ViewPager
 * linked to an XTabLayout, and adds a menu button that opens a full-width dropdown popup. initData
 * fills mFragments and titlePager in matching order and gives both to BaseFragmentPagerAdapter, so
 * the two lists must keep the same length and order. The popup is built on the first tap and
 * reused after that.
 */
package com.bravotec.preferred.ui.fragment.home;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.PopAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentHomeBinding;
import com.bravotec.preferred.ui.base.adapter.BaseFragmentPagerAdapter;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.selected.SelectedFragment;
import com.bravotec.preferred.ui.fragment.sortlist.SortListFragment;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Position i in this list is the page shown under the title at position i in titlePager.
     */
    private List<Fragment> mFragments;

    private List<String> titlePager;

    /**
     * Stays null until the first tap on the menu button; showPopupWindow then creates it once and
     * reuses it.
     */
    private PopupWindow mPop;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public HomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, and the factory
        // supplies its constructor arguments.
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        CurrencyUtils.setTransparentBar(getActivity());

        mFragments = new ArrayList<>();
        titlePager = new ArrayList<>();

        // Only the first page is a SelectedFragment. The other seven are separate SortListFragment
        // instances created without arguments, so only their position sets them apart.
        mFragments.add(new SelectedFragment());

        mFragments.add(new SortListFragment());
        mFragments.add(new SortListFragment());
        mFragments.add(new SortListFragment());
        mFragments.add(new SortListFragment());
        mFragments.add(new SortListFragment());
        mFragments.add(new SortListFragment());
        mFragments.add(new SortListFragment());

        // The titles must follow the same order as mFragments above, because the adapter matches
        // them by index.
        titlePager.add("精选");
        titlePager.add("猜你喜欢");
        titlePager.add("居家百货");
        titlePager.add("百货");
        titlePager.add("美食");
        titlePager.add("母婴");
        titlePager.add("美妆");
        titlePager.add("男装");

        BaseFragmentPagerAdapter myFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments,titlePager);
        binding.homeLvp.setAdapter(myFragmentPagerAdapter);
        binding.tabs.setupWithViewPager(binding.homeLvp); //关联Tablayout和viewpager
        // The limit equals the page count, 8, so once created every page stays alive instead of
        // being destroyed when swiped off screen.
        binding.homeLvp.setOffscreenPageLimit(titlePager.size());
        // Moves the tab indicator along as the user swipes between pages.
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

        binding.imPopMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored below llHome, not below the tapped icon.
                showPopupWindow(binding.llHome);
            }
        });

    }

    /**
     * Creates the popup only while mPop is null, then shows the same instance below v on this call
     * and on every later call.
     */
    public void showPopupWindow(View v) {
        if (mPop == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_menu, null);
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            // The popup spans the full display width, while its height wraps its content.
            int width = wm.getDefaultDisplay().getWidth();
            // 设置弹窗
            mPop = new PopupWindow(view, width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RecyclerView item_pop = view.findViewById(R.id.rv_pop);
            // The menu grid lays out four items per row.
            item_pop.setLayoutManager(new GridLayoutManager(getContext(), 4));
            PopAdapter popAdapter = new PopAdapter(getContext(),null);
            item_pop.setAdapter(popAdapter);  // 设置Adapter
            List<Integer> mlist = new ArrayList<>();
            mlist.add(1);
            mlist.add(1);
            mlist.add(1);
            mlist.add(1);
            mlist.add(1);
            mlist.add(1);
            mlist.add(1);
            mlist.add(1);
            mPop.setFocusable(true);// 取得焦点
            //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
            mPop.setOutsideTouchable(true);
            //点击外部消失
            mPop.setBackgroundDrawable(new BitmapDrawable());
        }
        //显示弹窗
        mPop.showAsDropDown(v,0, 0);
    }

}
