/*
 * Shows goods that match a query in a two-column grid with paging and sorting, plus a suggestion
 * list for the text being typed. The query arrives in the "name" argument. Page, sort and query
 * live in fields that each trigger updates before it calls viewModel.searchGoodsList(page, q,
 * sort): refresh, load more, the sort tabs, price taps, the Go key and the public searchGoodsList.
 * Results come back on goodlists, where the current page decides whether they replace or extend
 * the grid. Typing calls searchWord, and its suggestions switch the view between the suggestion
 * panel and the results panel.
 */
package com.bravotec.preferred.ui.fragment.searchlist;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.MeGoodsAdapter;
import com.bravotec.preferred.adapter.RecommenSearchdAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentSearchlistBinding;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;

import java.util.List;

import me.shihao.library.XRadioGroup;

/**
 * @ClassName:SearchListFragment
 * @Descripition：搜索结果展示界面
 */
public class SearchListFragment extends BaseFragment<FragmentSearchlistBinding, SearchListViewModel> {

    private RecommenSearchdAdapter recommenSearchdAdapter;//搜索补全列表适配器
    private MeGoodsAdapter meGoodsAdapter;//搜索列表适配器
    /**
     * The page counter starts at 1. Load more increments it before the request, and the goodlists
     * observer decrements it again if that later page comes back empty.
     */
    private int page = 1;//当前页
    /**
     * When true, the next price tap sorts ascending. The composite and sales tabs reset it to
     * true, so a price tap after either of them always starts ascending.
     */
    private boolean jgsx = true;//价格判断上下箭头
    /**
     * Used by the first request and by refresh or load more until a tab or a price tap replaces
     * it. The composite tab sets "new" instead of returning to this value.
     */
    private String sort = "total_sale_num_asc";//搜索排序条件

    private String q = "";//搜索内容

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_searchlist;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public SearchListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, factory) scopes the view model to this fragment, so it
        // survives configuration changes for as long as the fragment does.
        return ViewModelProviders.of(this, factory).get(SearchListViewModel.class);
    }



    @Override
    public void initData() {
        //得到传过来的Bundle
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing or empty argument leaves q as "", so q is never null when it is first
            // sent.
            q = StringUtils.isEmpty(arguments.getString("name")) ? "" : arguments.getString("name");

        }
        //搜索框输入内容
        binding.edSearch.setText(q);
        //搜索补全初始化
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //1.设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRecommenSearch.setLayoutManager(linearLayoutManager);
        //2.设置适配器
        recommenSearchdAdapter = new RecommenSearchdAdapter(getContext(), null, this);
        //3.设置适配器
        binding.rvRecommenSearch.setAdapter(recommenSearchdAdapter);
        //搜索列表初始化
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        //1.设置布局管理器
        binding.rvSearchlist.setLayoutManager(gridLayoutManager);
        //2.设置适配器
        meGoodsAdapter = new MeGoodsAdapter(getContext());
        //3.设置适配器
        binding.rvSearchlist.setAdapter(meGoodsAdapter);
        //网络获取搜索数据
        viewModel.searchGoodsList(page, q, sort);
        //刷新
        binding.srlSearchlist.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page comes back empty, the observer rolls page back, so the next load
                // more asks for the same page again.
                page = page + 1;
                viewModel.searchGoodsList(page, q, sort);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the grid instead of appending to it.
                page = 1;
                viewModel.searchGoodsList(page, q, sort);
            }
        });
        //导航状态监听
        binding.xrgSearcjlist.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                switch (checkedId) {
                    // The composite tab switches to sort "new", restarts at page 1, greys both
                    // price arrows and resets jgsx.
                    case R.id.rt_search_list_zh://综合

                        binding.viewSearchListZh.setVisibility(View.VISIBLE);
                        binding.viewSearchListJg.setVisibility(View.INVISIBLE);
                        binding.viewSearchListXl.setVisibility(View.INVISIBLE);
                        binding.imSearchJgs.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_paixu_top_f));
                        binding.imSearchJgj.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_paixu_lower_f));
                        sort = "new";
                        page = 1;
                        showDialog("请稍等。。。");
                        viewModel.searchGoodsList(page, q, sort);
                        jgsx = true;
                        break;
                    // Selecting this tab only moves the underline. The price request comes from
                    // the click listener on the same view, which runs on every tap, including
                    // repeat taps while the tab is already checked.
                    case R.id.rt_search_list_jg://价格，排序由点击事件处理
                        binding.viewSearchListZh.setVisibility(View.INVISIBLE);
                        binding.viewSearchListJg.setVisibility(View.VISIBLE);
                        binding.viewSearchListXl.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rt_search_list_xl:
                        binding.viewSearchListZh.setVisibility(View.INVISIBLE);
                        binding.viewSearchListJg.setVisibility(View.INVISIBLE);
                        binding.viewSearchListXl.setVisibility(View.VISIBLE);
                        binding.imSearchJgs.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_paixu_top_f));
                        binding.imSearchJgj.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_paixu_lower_f));
                        sort = "sale_num_desc";//销量由高到低
                        page = 1;
                        showDialog("请稍等。。。");
                        viewModel.searchGoodsList(page, q, sort);
                        jgsx = true;
                        break;
                }
            }
        });
        //按钮价格升序降序
        binding.rtSearchListJg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //每次点击切换升降序

                showDialog("请稍等。。。");
                // The tap toggles the order. For example, first tap: jgsx is true, so sort becomes
                // price_asc, the up arrow is highlighted and jgsx becomes false. Second tap: sort
                // becomes price_desc, the down arrow is highlighted and jgsx becomes true. Both
                // paths restart at page 1.
                if (jgsx) {
                    sort = "price_asc";
                    binding.imSearchJgs.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_paixu_top_t));
                    binding.imSearchJgj.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_paixu_lower_f));
                    jgsx = false;
                    page = 1;
                } else {
                    sort = "price_desc";
                    binding.imSearchJgs.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_paixu_top_f));
                    binding.imSearchJgj.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.im_paixu_lower_t));
                    jgsx = true;
                    page = 1;
                }
                viewModel.searchGoodsList(page, q, sort);
            }
        });

        //搜索框数据监听，商品模糊搜索
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text.
                if (StringUtils.isEmpty(s.toString())) {
                    binding.imEdSearchClean.setVisibility(View.GONE);
                } else {
                    binding.imEdSearchClean.setVisibility(View.VISIBLE);
                }
                //搜索
                viewModel.searchWord(s.toString());
            }
        });
        //搜索块清理动作
        binding.imEdSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box fires afterTextChanged, which hides this icon and requests
                // suggestions for "".
                binding.edSearch.setText("");
            }
        });

        //搜索框回车结果监听
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Go action is handled; for any other action it returns false, so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // q is updated from the box before searching, so later refresh, load more and
                    // sorting use the new query.
                    q = binding.edSearch.getText().toString();
                    showDialog("请稍等。。。");
                    // Saves the query as history explicitly before starting the search at page 1
                    // with the current sort.
                    viewModel.saveSearcHis(q);
                    page = 1;
                    viewModel.searchGoodsList(page, q, sort);

                    // Returning true consumes the Go action.
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    public void initViewObservable() {

        //搜索商品数据监听
        viewModel.goodlists.observe(getViewLifecycleOwner(), new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(@Nullable List<GoodsEntity> goodsEntities) {
                // page decides replace versus append. An empty first page clears the items
                // already shown; an empty later page rolls the page counter back.
                if (page == 1) {
                    if (goodsEntities != null) {
                        meGoodsAdapter.setDatas(goodsEntities);
                    }
                } else {
                    if ((goodsEntities != null) && (goodsEntities.size()) > 0) {
                        meGoodsAdapter.addDatas(goodsEntities);
                    } else {
                        // For example, a load more that asks for page 3 and gets nothing sets page
                        // back to 2, so the next load more asks for page 3 again.
                        page--;
                    }
                }
                // Both are finished, so the spinner of whichever gesture started the request
                // stops.
                binding.srlSearchlist.finishLoadMore();
                binding.srlSearchlist.finishRefresh();
                // Any goods result hides the suggestion panel and shows the results panel.
                binding.llSearchList.setVisibility(View.GONE);
                binding.llSearchCont.setVisibility(View.VISIBLE);
            }
        });
        //搜索结果匹配
        viewModel.suggestions.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> strings) {
                recommenSearchdAdapter.setDatas(strings);
                // Non-empty suggestions cover the results panel, and empty ones reveal it again.
                if (strings.size() > 0) {
                    binding.llSearchList.setVisibility(View.VISIBLE);
                    binding.llSearchCont.setVisibility(View.GONE);
                } else {
                    binding.llSearchList.setVisibility(View.GONE);
                    binding.llSearchCont.setVisibility(View.VISIBLE);
                }
                // An empty box overrides the check above: the results panel is shown even if
                // suggestions for earlier text arrive late.
                if (StringUtils.isEmpty(binding.edSearch.getText().toString())) {
                    binding.llSearchList.setVisibility(View.GONE);
                    binding.llSearchCont.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 填入搜索内容并保存搜索历史
     *
     * @param msg
     */
    public void saveSearcHis(String msg) {
        // Fills the box, which through the TextWatcher also requests suggestions, and saves the
        // text as history; it does not start a goods search.
        binding.edSearch.setText(msg);
        viewModel.saveSearcHis(msg);
    }

    /**
     * 确定搜索
     */
    public void searchGoodsList(String msg) {
        // Restarts at page 1 so the observer replaces the grid. The current sort is kept, and the
        // search box text is left unchanged.
        showDialog("请稍等。。。");
        q = msg;
        page = 1;
        viewModel.searchGoodsList(page, q, sort);
    }

}
