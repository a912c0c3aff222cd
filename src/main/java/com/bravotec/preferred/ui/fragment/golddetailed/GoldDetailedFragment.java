/*
 * Shows a coin summary and two paged lists, the details list and the exchanges list, which share
 * one pull-to-refresh and load-more layout. A radio group picks which list is visible, and load
 * more advances the page counter of the visible list alone. Each list's observer compares the page
 * a result answers with its counter to replace, append or drop the rows. An exchange runs as a
 * chain of view-model events: a click event opens an ExchangeDialog, confirming starts the
 * exchange, and the success event reloads the summary and both first pages.
 */
package com.bravotec.preferred.ui.fragment.golddetailed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.GoldExchangeAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentGolddetailedBinding;
import com.bravotec.preferred.dialog.ExchangeDialog;
import com.bravotec.preferred.dialog.WaitDialog;
import com.bravotec.preferred.entity.GoldDetaileListEntity;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;

import java.util.List;

import me.shihao.library.XRadioGroup;

public class GoldDetailedFragment extends BaseFragment<FragmentGolddetailedBinding, GoldDetailedViewModel> {

    /**
     * Separate adapters for the two lists, each bound to its own RecyclerView in initData; golds
     * results only ever reach goldExchangeAdapter and goldes results only goldExchangeAdapter2.
     */
    private GoldExchangeAdapter goldExchangeAdapter,goldExchangeAdapter2;

    /**
     * One-based page counters, one per list, each holding the page last asked for. The observers
     * compare them with the page a result answers to choose between replace and append, so a
     * counter must be set before its request is issued.
     */
    private int page = 1;
    private int page2 = 1;
    /**
     * Set each time the view model raises duihuancall and read by the duihuanokcall observer to
     * close the dialog after a successful exchange; null until the first exchange click.
     */
    private ExchangeDialog  exchangeDialog;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_golddetailed;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public GoldDetailedViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Obtained through ViewModelProviders scoped to this fragment, so the same instance, with
        // its page fields and events, survives a configuration change.
        return ViewModelProviders.of(this, factory).get(GoldDetailedViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("金币明细");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGoldGet.setLayoutManager(linearLayoutManager);
        goldExchangeAdapter = new GoldExchangeAdapter(getContext(),0);
        binding.rvGoldGet.setAdapter(goldExchangeAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGoldExchange.setLayoutManager(linearLayoutManager2);
        goldExchangeAdapter2 = new GoldExchangeAdapter(getContext(),1);
        binding.rvGoldExchange.setAdapter(goldExchangeAdapter2);

        // The waiting dialog opened here is closed by the success or error callback of
        // getGoldInfo; the list requests never close it.
        showDialog("请稍等。。。");
        viewModel.getGoldInfo();
        // Both first pages are requested while the counters are still 1, so their observers take
        // the replace path.
        viewModel.getGoldDetails(page);
        viewModel.getGoldExchanges(page2);

        binding.xrgGold.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // The list visibility set here is the only state onLoadMore reads to decide which
                // counter to advance, so a new tab has to be handled in both places.
                switch (checkedId){
                    case R.id.rt_gold_get:
                        binding.viewGoldGet.setVisibility(View.VISIBLE);
                        // The two marker views switch with INVISIBLE and keep their space, while
                        // the lists switch with GONE so that only one of them takes room.
                        binding.viewGoldExchange.setVisibility(View.INVISIBLE);
                        binding.rvGoldGet.setVisibility(View.VISIBLE);
                        binding.rvGoldExchange.setVisibility(View.GONE);
                        break;
                    case R.id.rt_gold_exchange:
                        binding.viewGoldGet.setVisibility(View.INVISIBLE);
                        binding.viewGoldExchange.setVisibility(View.VISIBLE);
                        binding.rvGoldGet.setVisibility(View.GONE);
                        binding.rvGoldExchange.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
        binding.srlGolddetaile.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with the exchanges tab shown, rvGoldGet is GONE, so page2 goes from 1
                // to 2 and only the second exchanges page is requested; page stays unchanged.
                if (binding.rvGoldGet.getVisibility() == View.VISIBLE){
                    page = page+1;
                    viewModel.getGoldDetails(page);
                }else{
                    page2 = page2+1;
                    viewModel.getGoldExchanges(page2);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showDialog("请稍等。。。");
                viewModel.getGoldInfo();
                // Both counters are reset before the requests go out, so the observers see page 1
                // and replace the rows, and a late answer for an older page no longer matches and
                // is dropped.
                page = 1;
                page2 = 1;
                viewModel.getGoldDetails(page);
                viewModel.getGoldExchanges(page2);
            }
        });

        binding.llGoldGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the whole row checks its radio button, the state that the group listener
                // switches lists on.
                binding.rtGoldGet.setChecked(true);
            }
        });
        binding.llGoldExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rtGoldExchange.setChecked(true);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.golds.observe(getViewLifecycleOwner(), new Observer<List<GoldDetaileListEntity>>() {
            @Override
            public void onChanged(List<GoldDetaileListEntity> goldDetaileListEntities) {
                // A page other than 1 is a load-more result and is appended. Page 1 replaces the
                // rows and restarts the counter, and a later page that a reload of page 1
                // overtook is dropped. A null or empty list leaves the adapter untouched on both
                // paths.
                if (viewModel.goldsPage == 1) {
                    // A page-1 result wins over any load more issued after the reload: the counter
                    // drops back to 1, so that later page's answer no longer matches and is
                    // dropped.
                    page = 1;
                } else if (viewModel.goldsPage != page) {
                    // Example: after two load mores page is 3, then a refresh resets it to 1; if
                    // the page-3 answer arrives now, 3 differs from 1 and the observer returns
                    // here without touching the adapter or the refresh layout.
                    return;
                }
                if (page != 1) {
                    if (goldDetaileListEntities != null && goldDetaileListEntities.size() > 0) {
                        goldExchangeAdapter.addDatas(goldDetaileListEntities);
                    } else {
                        // a failed or empty page is asked for again on the next load more
                        page--;
                    }
                } else {
                    if (goldDetaileListEntities != null && goldDetaileListEntities.size() > 0) {
                        goldExchangeAdapter.setDatas(goldDetaileListEntities);
                    }
                }
                // Both indicators are finished on every handled result from either list, so
                // whichever of the two requests answers first ends a pull-to-refresh.
                binding.srlGolddetaile.finishRefresh();
                binding.srlGolddetaile.finishLoadMore();
            }
        });
        viewModel.goldes.observe(getViewLifecycleOwner(), new Observer<List<GoldDetaileListEntity>>() {
            @Override
            public void onChanged(List<GoldDetaileListEntity> goldDetaileListEntities) {
                // Same replace, append or drop rules as the golds observer, applied to page2,
                // goldesPage and the second adapter.
                if (viewModel.goldesPage == 1) {
                    page2 = 1;
                } else if (viewModel.goldesPage != page2) {
                    return;
                }
                if (page2 != 1) {
                    if (goldDetaileListEntities != null && goldDetaileListEntities.size() > 0) {
                        goldExchangeAdapter2.addDatas(goldDetaileListEntities);
                    } else {
                        // Example: an empty page 4 sets page2 back to 3, so the next load more on
                        // this tab asks for page 4 again.
                        page2--;
                    }
                } else {
                    if (goldDetaileListEntities != null && goldDetaileListEntities.size() > 0) {
                        goldExchangeAdapter2.setDatas(goldDetaileListEntities);
                    }
                }
                binding.srlGolddetaile.finishRefresh();
                binding.srlGolddetaile.finishLoadMore();
            }
        });

        viewModel.duihuancall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // A new dialog is built for each click event and kept in the field so that the
                // success observer can dismiss it.
                exchangeDialog = new ExchangeDialog(getContext());
                exchangeDialog.setExchangeFixListener(new ExchangeDialog.ExchangeFixListener() {
                    @Override
                    public void fixListener(int i) {
                        // The int the dialog passes back is not used; the exchange request takes
                        // no parameters from it.
                        viewModel.goldExchange();
                    }
                });
                // Shows the balance string the view model holds at this moment, which is "0" until
                // a summary result has arrived.
                exchangeDialog.setGold(viewModel.goldNumber.get());
                exchangeDialog.show();
            }
        });

        viewModel.duihuanokcall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                if (exchangeDialog != null){
                    exchangeDialog.dismiss();
                }
                // Posts "user" on the RxBus for any subscriber keyed on that string, then reloads
                // the summary and both lists from page 1 as a refresh does.
                RxBus.getDefault().post("user");
                viewModel.getGoldInfo();
                page = 1;
                page2 = 1;
                viewModel.getGoldDetails(page);
                viewModel.getGoldExchanges(page2);
                // The success dialog closes itself through its own event listener.
                WaitDialog waitDialog = new WaitDialog(getContext(), "兑换成功");
                waitDialog.setEventListener(new WaitDialog.EventListener() {
                    @Override
                    public void eventmonitor() {
                        waitDialog.dismiss();
                    }
                });
                waitDialog.show();
            }
        });

    }
}
