/*
 * Shows the play-earnings balance and a paged list of its records, with pull-to-refresh, load-more
 * and a title bar that fades in as the page scrolls. initData measures the bar, sets up the list
 * and asks the view model for the balance and page 1. Refresh repeats those calls, and load more
 * asks for the next page. In the balancelist observer, the fragment's page and the view model's
 * listPage together decide whether a result replaces the list, is appended or is dropped. sxcall
 * ends the refresh animation, and tipscall opens the rules dialog.
 */
package com.bravotec.preferred.ui.fragment.playmoneydetaile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.BalanceAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentPlaymoneydetaileBinding;
import com.bravotec.preferred.dialog.TipsDialog;
import com.bravotec.preferred.entity.BalanceListEntity;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.widget.AnimationNestedScrollView;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

public class PlayMoneyDetaileFragment extends BaseFragment<FragmentPlaymoneydetaileBinding, PlayMoneyDetaileViewModel> {

    private BalanceAdapter balanceAdapter;
    /**
     * Title bar height in pixels, 0 until the posted measurement in initData runs; used to snap
     * the fade to fully opaque near the bar's edge.
     */
    int rlhight = 0;
    /**
     * Last page asked for; raised before each load more and lowered again when that page comes
     * back empty.
     */
    private int page = 1;

    @Override
    public PlayMoneyDetaileViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PlayMoneyDetaileViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_playmoneydetaile;
    }

    @Override
    public void setSystemStatus() {
        StatusUtil.setSystemStatus(getActivity(), true, false);
    }

    @Override
    public void initData() {
        // A white background is set first so the posted step can fade its alpha; post waits for
        // layout so getHeight gives the real height, and alpha 0 starts the bar transparent.
        binding.rlBalanceTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.rlBalanceTitle.post(new Runnable() {
            @Override
            public void run() {
                rlhight = binding.rlBalanceTitle.getHeight();
                binding.rlBalanceTitle.getBackground().setAlpha(0);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvBalance.setLayoutManager(linearLayoutManager);
        balanceAdapter = new BalanceAdapter(getContext());
        binding.rvBalance.setAdapter(balanceAdapter);

        // The balance and the first page are requested together behind a waiting dialog.
        showDialog("请稍等。。。");
        viewModel.getPlayGameBalance();
        viewModel.getPlayGameList(page);

        //设置滑动渐变
        binding.ansvBalance.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float AnimationOfalpha) {
                // Alpha ranges from 0 to 255, so larger scroll values are capped.
                float alpha = Math.min(AnimationOfalpha, 255);
                // The scroll value, at most 255, is used as the background alpha. Within 5 of the
                // bar height it snaps to 255. For example, with a height of 150, a value of 146
                // gives 255 and a value of 100 gives 100. Before the height is measured, every
                // value gives 255.
                if (AnimationOfalpha + 5 > rlhight) {
                    alpha = 255;
                }

                //字体颜色、图片见滑动变色
                if (AnimationOfalpha > 5) {
                    binding.tvBalanceTitle.setTextColor(Color.parseColor("#333333"));
                    binding.imBalanceBack.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_title_back));
                    StatusUtil.setSystemStatus(getActivity(), true, true);
                } else {
                    binding.tvBalanceTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.imBalanceBack.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_title_bai_back));
                    StatusUtil.setSystemStatus(getActivity(), true, false);
                }

                binding.rlBalanceTitle.getBackground().setAlpha((int) alpha);
            }
        });
        //下拉刷新、上拉加载
        binding.srlBalance.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. The observer then appends the results
                // because they answer this page, which is no longer 1.
                page++;
                viewModel.getPlayGameList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and reloads both the balance and the list, so the
                // observer replaces the rows.
                page = 1;
                showDialog("请稍等。。。");
                viewModel.getPlayGameBalance();
                viewModel.getPlayGameList(page);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.tipscall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object it) {
                // tipscall comes from the view model; the dialog lists the withdrawal rules under
                // the title rules.
                TipsDialog tipsDialog = new TipsDialog(getContext());
                tipsDialog.setTitle("规则");
                tipsDialog.setCont("1、玩赚奖励金额来源于玩赚“玩赚现金”板块，首次提现金额大于等于0.1元，非首次提现满5元可提，每日仅可提一次\n2、如有疑问，请联系客服");
                tipsDialog.show();
            }
        });
        viewModel.sxcall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object it) {
                // Only the refresh animation ends here; the load-more animation ends in the
                // balancelist observer.
                binding.srlBalance.finishRefresh();
            }
        });
        viewModel.balancelist.observe(getViewLifecycleOwner(), new Observer<List<BalanceListEntity>>() {
            @Override
            public void onChanged(@Nullable List<BalanceListEntity> balanceListEntities) {
                // A null or empty result leaves the adapter unchanged on any page. A page-1 result
                // (a refresh or a bus reload) restarts the counter, and a later page that such a
                // reload overtook is dropped.
                if (viewModel.listPage == 1) {
                    page = 1;
                } else if (viewModel.listPage != page) {
                    return;
                }
                // Example: with listPage and page both 3, a list of ten entries is appended; if
                // the same page comes back empty, page drops to 2.
                if (page != 1) {
                    if (balanceListEntities != null && balanceListEntities.size() > 0) {
                        balanceAdapter.addDatas(balanceListEntities);
                    } else {
                        // a failed or empty page is asked for again on the next load more
                        page--;
                    }
                } else {
                    if (balanceListEntities != null && balanceListEntities.size() > 0) {
                        balanceAdapter.setDatas(balanceListEntities);
                    }
                }
                // Runs for every result that is not dropped as stale.
                binding.srlBalance.finishLoadMore();
            }
        });
    }
}
