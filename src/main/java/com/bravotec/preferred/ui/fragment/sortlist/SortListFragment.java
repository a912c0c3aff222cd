/*
 * Shows a paged goods list for one category, loaded only when the fragment is both initialised and
 * visible. setUserVisibleHint and initData both go through isCanLoadData, which runs lazyLoad once
 * both conditions hold. lazyLoad reads the cid and an optional sub-category list from the
 * arguments, requests page 1 from SortListViewModel, and sets up the goods adapter and the
 * load-more listener. The goods observer then replaces or appends rows depending on the current
 * page. setPsort restarts from page 1 with a new query.
 */
package com.bravotec.preferred.ui.fragment.sortlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.LevelSortAdapter;
import com.bravotec.preferred.adapter.SelectedOneAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentSortlistBinding;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

public class SortListFragment extends BaseFragment<FragmentSortlistBinding, SortListViewModel> {

    /**
     * Category id from the arguments, empty when absent; reused by load-more and setPsort.
     */
    private String cid = "";
    /**
     * Page last requested; the goods observer compares it with 1 to choose replace or append, and
     * lowers it again when a later page comes back empty.
     */
    private int page = 1;
    private String query = "";
    private SelectedOneAdapter selectedOneAdapter;

    /**
     * isInit is set by initData and cleared in onDestroyView, so a visibility change before the
     * view exists loads nothing.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    @Override
    public SortListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SortListViewModel.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both this and initData call isCanLoadData, so lazyLoad runs again each time the fragment
        // becomes visible while its view exists.
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (!isInit) return;
        if (getUserVisibleHint()) {
            //此处执行fragment的数据加载
            lazyLoad();
            isLoad = true;
        } else {
            if (isLoad) {
                //可以写该fragment的数据回收工作
                stopLoad();
            }
        }
    }

    @Override
    public void initData() {
        isInit = true;
        isCanLoadData();
    }

    @Override
    public void initViewObservable() {
        // The observer writes to selectedOneAdapter, which lazyLoad creates, so goods must only be
        // emitted after lazyLoad has run.
        viewModel.goods.observe(getViewLifecycleOwner(), new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> list) {
                // Later pages append; an empty one rolls the page counter back. The first page
                // replaces the list, so an empty first page clears it.
                if (page != 1) {
                    if (list != null) {
                        if (list.size() > 0) {
                            selectedOneAdapter.addDatas(list);
                        } else {
                            page--;
                        }

                    }
                } else {
                    if (list != null) {
                        selectedOneAdapter.setDatas(list);
                    }
                }
                // finishLoadMore runs on every emission, including the empty list sent on error;
                // example: page 3 fails, page drops back to 2, and the next pull requests page 3
                // again.
                binding.srlSortlist.finishLoadMore();
            }
        });
    }

    private void lazyLoad() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // When StringUtils.isEmpty reports the argument empty, "" is stored so cid is never
            // null in later requests.
            cid = StringUtils.isEmpty(arguments.getString("cid")) ? "" : arguments.getString("cid");
            List parcelableArrayList = arguments.getParcelableArrayList("data");
            if (parcelableArrayList != null && parcelableArrayList.size() > 0) {
                //显示四列，不可纵向滚动
                GridLayoutManager manager = new GridLayoutManager(getContext(), 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                binding.rvLevelsort.setLayoutManager(manager);
                LevelSortAdapter levelSortAdapter = new LevelSortAdapter(getContext(), SortListFragment.this);
                binding.rvLevelsort.setAdapter(levelSortAdapter);
                levelSortAdapter.setDatas(parcelableArrayList);
                binding.llLevelsort.setVisibility(View.VISIBLE);
            } else {
                binding.llLevelsort.setVisibility(View.GONE);
            }

            KLog.e("==========");
        }
        // Each lazyLoad restarts at page 1 and builds a new adapter, so becoming visible again
        // reloads the list from its start.
        page = 1;
        viewModel.getGoodsList(page, cid, query);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSortlist.setLayoutManager(linearLayoutManager);
        selectedOneAdapter = new SelectedOneAdapter(getContext());
        binding.rvSortlist.setAdapter(selectedOneAdapter);
        //上拉加载
        binding.srlSortlist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; if that page comes back empty the observer
                // steps it back.
                page++;
                viewModel.getGoodsList(page, cid, query);
            }
        });
    }

    /**
     * 停止加载 当viewpager切换时，可以用于停止加载数据
     */
    private void stopLoad() {
    }

    /**
     * Keeps the cid from the last lazyLoad; resetting page to 1 makes the observer replace the
     * rows instead of appending them.
     */
    public void setPsort(String query) {
        this.query = query;
        page = 1;
        viewModel.getGoodsList(page, cid, query);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags makes a recreated view wait for initData again before loading.
        isInit = false;
        isLoad = false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sortlist;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void setSystemStatus() {
        StatusUtil.setSystemStatus(getActivity(), true, false);
    }
}
