/*
 * Shows the user's balance summary and a paged list of balance records under a title bar that
 * fades in as the page scrolls. initData wires the list, the scroll fade and
 * pull-to-refresh/load-more, and starts the first summary and page-1 requests. initViewObservable
 * reacts to the view model's events: a rules dialog, the end of a refresh, and each list page. The
 * field page and the view model's listPage are read together to choose between replacing rows,
 * appending them and dropping a stale page.
 */
package com.bravotec.preferred.ui.fragment.balance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.BalanceAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentBalanceBinding;
import com.bravotec.preferred.dialog.TipsDialog;
import com.bravotec.preferred.entity.BalanceListEntity;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.widget.AnimationNestedScrollView;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

public class BalanceFragment extends BaseFragment<FragmentBalanceBinding, BalanceViewModel> {

    /**
     * Title bar height in pixels, measured after layout. It stays 0 until the posted runnable
     * runs, so any early scroll makes the title fully opaque.
     */
    int rlhight=0;
    /**
     * Holds the rows shown in rvBalance. Page 1 replaces its data and later pages append to it.
     */
    private BalanceAdapter balanceAdapter;
    /**
     * Last page asked for, starting at 1. Only load more raises it; refresh, a page-1 result and a
     * failed page lower it.
     */
    private int page=1;

    @Override
    public BalanceViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BalanceViewModel.class);
    }

    @Override
    public void initData() {
        binding.rlBalanceTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Posted so the height is read after the bar is laid out. The white background is then
        // made fully transparent, so the bar starts see-through at the top.
        binding.rlBalanceTitle.post(new Runnable() {
            @Override
            public void run() {
                rlhight=binding.rlBalanceTitle.getHeight();
                binding.rlBalanceTitle.getBackground().setAlpha(0);
            }
        });

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvBalance.setLayoutManager(linearLayoutManager);
        balanceAdapter=new BalanceAdapter(getContext());
        binding.rvBalance.setAdapter(balanceAdapter);
        // The wait dialog is closed only by getBalanceInfo's result or error, not by the list
        // request.
        showDialog("请稍等。。。");
        viewModel.getBalanceInfo();
        viewModel.getBalanceList(page);
        binding.ansvBalance.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float alphs) {
                // title background becomes fully opaque once scrolled past the title bar
                float alpha=Math.min(alphs, 255);
                // Example with rlhight 150: a scroll value of 100 gives alpha 100, while 146 gives
                // 146+5=151>150 and jumps to 255.
                if(alphs+5>rlhight) {
                    alpha=255;
                }
                // Past 5 the title switches to dark grey text and the other back icon. At the top
                // it uses white text and the white back icon.
                if (alphs>5){
                    binding.tvBalanceTitle.setTextColor(Color.parseColor("#333333"));
                    binding.imBalanceBack.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_title_back));
                    StatusUtil.setSystemStatus(getActivity(), true, true);
                }else {
                    binding.tvBalanceTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.imBalanceBack.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_title_bai_back));
                    StatusUtil.setSystemStatus(getActivity(), true, false);
                }
                binding.rlBalanceTitle.getBackground().setAlpha((int) alpha);
            }
        });
        binding.srlBalance.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page holds the last requested page. The list observer compares it with the page
                // a result answers to decide between append and replace.
                page++;
                viewModel.getBalanceList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                // A refresh reloads both the summary and page 1. The result observer then ends the
                // spinner and the wait dialog.
                showDialog("请稍等。。。");
                viewModel.getBalanceInfo();
                viewModel.getBalanceList(page);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Builds a new dialog with the rules text each time the view model fires tipscall.
        viewModel.tipscall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                TipsDialog tipsDialog=new TipsDialog(getContext());
                tipsDialog.setTitle("规则");
                tipsDialog.setCont("1、返利商品下单以后，返利金额将存入即将入账的账户里，待确认收货后的次月25号将自动存入账户余额，可进行提现。\n" +
                        "2、如有一问，请联系客服。");
                tipsDialog.show();
            }
        });
        viewModel.sxcall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Fired when the balance info request ends, on success or error. It is the only
                // thing that ends the pull-to-refresh animation.
                binding.srlBalance.finishRefresh();
            }
        });
        viewModel.balancelist.observe(getViewLifecycleOwner(), new Observer<List<BalanceListEntity>>() {
            @Override
            public void onChanged(@Nullable List<BalanceListEntity> balanceListEntities) {
                // A null or empty result leaves the adapter untouched, so an empty refresh keeps
                // the old rows. A page-1 result (a refresh or a bus reload) restarts the counter,
                // and a later page that such a reload overtook is dropped.
                if (viewModel.listPage==1){
                    page=1;
                }else if (viewModel.listPage!=page){
                    return;
                }
                // Example: page 3 comes back empty. page drops to 2, so the next load more asks
                // for 3 again.
                if (page!=1){
                    if (balanceListEntities!=null&&balanceListEntities.size()>0){
                        balanceAdapter.addDatas(balanceListEntities);
                    }else {
                        // a failed or empty page is asked for again on the next load more
                        page--;
                    }
                }else {
                    if (balanceListEntities!=null&&balanceListEntities.size()>0){
                        balanceAdapter.setDatas(balanceListEntities);
                    }
                }
                // Ends the load-more animation after a page is applied, whether it had rows or
                // not.
                binding.srlBalance.finishLoadMore();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_balance;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
    @Override
    public void setSystemStatus(){
        StatusUtil.setSystemStatus(getActivity(), true, false);
    }
}
