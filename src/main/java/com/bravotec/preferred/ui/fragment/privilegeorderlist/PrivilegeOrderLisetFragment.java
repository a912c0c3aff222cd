/*
 * Shows privilege orders as a list with pull-to-refresh and load-more. The page field is the only
 * paging state: initData requests page 1, load-more increments it and requests the next page, and
 * refresh resets it to 1. Results come back through the view model's priorderlist event. Its
 * observer appends later pages, replaces the rows on page 1, and closes both spinners.
 */
package com.bravotec.preferred.ui.fragment.privilegeorderlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.PrivilegeOrderListAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentPrivilegeOrderListBinding;
import com.bravotec.preferred.entity.PrivilegeOrderEntity;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;

import java.util.List;

public class PrivilegeOrderLisetFragment extends BaseFragment<FragmentPrivilegeOrderListBinding, PrivilegeOrderListViewModel> {

    /**
     * Index of the last page requested, starting at 1. It is incremented before a load-more
     * request and decremented when that page comes back empty.
     */
    private int page = 1;

    private PrivilegeOrderListAdapter privilegeOrderListAdapter;

    @Override
    public PrivilegeOrderListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PrivilegeOrderListViewModel.class);
    }

    @Override
    public void initData() {
        //请求特权订单列表
        viewModel.getPrivilegeOrders(page, "1");

        LinearLayoutManager mMainlayoutManager = new LinearLayoutManager(getActivity());
        mMainlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPol.setLayoutManager(mMainlayoutManager);
        // The adapter is kept in a field because the observer in initViewObservable fills it.
        privilegeOrderListAdapter = new PrivilegeOrderListAdapter(getContext());
        binding.rvPol.setAdapter(privilegeOrderListAdapter);

        //刷新
        binding.srlPolist.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, page becomes 3 and page 3 is
                // requested. If that page returns no rows, the observer sets page back to 2.
                page++;
                viewModel.getPrivilegeOrders(page,"1");
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the rows with setDatas instead of
                // appending them.
                page = 1;
                viewModel.getPrivilegeOrders(page,"1");
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_privilege_order_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // binding is not touched after that.
        viewModel.priorderlist.observe(getViewLifecycleOwner(), new Observer<List<PrivilegeOrderEntity>>() {
            @Override
            public void onChanged(List<PrivilegeOrderEntity> privilegeOrderEntities) {
                // A null or empty later page rolls the page counter back, so the next load-more
                // asks for it again. On page 1 the old rows stay shown.
                if (page != 1){
                    if (privilegeOrderEntities !=null && privilegeOrderEntities.size() > 0){
                        privilegeOrderListAdapter.addDatas(privilegeOrderEntities);
                    } else {
                        page--;
                    }
                }else {
                    if (privilegeOrderEntities !=null && privilegeOrderEntities.size() > 0){
                        privilegeOrderListAdapter.setDatas(privilegeOrderEntities);
                    }
                }
               // Both spinners are finished on every result, including empty ones. Error results
               // count as empty here, because the view model emits an empty list on failure.
               binding.srlPolist.finishRefresh();
               binding.srlPolist.finishLoadMore();
            }
        });
    }
}
