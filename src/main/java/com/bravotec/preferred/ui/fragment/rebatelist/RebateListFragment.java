package com.bravotec.preferred.ui.fragment.rebatelist;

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
import com.bravotec.preferred.adapter.RebateListAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentRebatelistBinding;
import com.bravotec.preferred.entity.RebateEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;

import java.util.List;

/**
 * 每一栏的返利信息列表
 */
public class RebateListFragment extends BaseFragment<FragmentRebatelistBinding, RebateListViewModel> {
    private RebateListAdapter rebateListAdapter;
    private String rebateStatus = "";
    /**
     * 1-based page index sent as pageIndex. The observer compares it with the page a result answers
     * to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    public RebateListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RebateListViewModel.class);
    }

    @Override
    public void initData() {
        Bundle bundles = getArguments();
        if (bundles != null) {
            // A missing or empty argument becomes "", which requests rebates of every status.
            rebateStatus = StringUtils.isEmpty(bundles.getString("rebateStatus")) ? "" : bundles.getString("rebateStatus");
        }
        LinearLayoutManager rebatelayoutManager = new LinearLayoutManager(getActivity());
        rebatelayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRebatelist.setLayoutManager(rebatelayoutManager);
        rebateListAdapter = new RebateListAdapter(getContext());
        binding.rvRebatelist.setAdapter(rebateListAdapter);
        // The first page loads at once; later pages come from the refresh layout callbacks.
        viewModel.getRebateList(page, rebateStatus);
        binding.srlRebate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the observer sees a result for a page
                // other than 1 and appends it.
                page += 1;
                viewModel.getRebateList(page, rebateStatus);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1, so the next result replaces the list.
                page = 1;
                viewModel.getRebateList(page, rebateStatus);
            }
        });

    }

    @Override
    public void initViewObservable() {
        viewModel.rebatelsit.observe(getViewLifecycleOwner(), new Observer<List<RebateEntity>>() {
            @Override
            public void onChanged(@Nullable List<RebateEntity> rebateEntities) {
                // Page 1 replaces the adapter's items and later pages append. A null or empty
                // result leaves the current items untouched. A page-1 result restarts the counter,
                // and a later page that a refresh overtook is dropped.
                if (viewModel.listPage == 1) {
                    page = 1;
                } else if (viewModel.listPage != page) {
                    return;
                }
                if (page != 1) {
                    if (rebateEntities != null && rebateEntities.size() > 0) {
                        rebateListAdapter.addDatas(rebateEntities);
                    } else {
                        // a failed or empty page is asked for again on the next load more
                        page--;
                    }

                } else {
                    if (rebateEntities != null && rebateEntities.size() > 0) {
                        rebateListAdapter.setDatas(rebateEntities);
                    }

                }
                // Both spinners stop on every emission, including the empty list posted on error,
                // so neither keeps running.
                binding.srlRebate.finishRefresh();
                binding.srlRebate.finishLoadMore();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rebatelist;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
