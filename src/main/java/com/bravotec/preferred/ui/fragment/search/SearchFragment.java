/*
 * Runs the search screen. It logs a page view, loads hot search labels, loads the user's search
 * history only when a login token is stored, and sets up three lists. Each edit to the search box
 * asks the ViewModel for suggestions, and the suggestions observer switches between the suggestion
 * panel and the record panel. The search button or the keyboard Go action shows a waiting dialog
 * and requests goods. If any goods come back, the goods observer opens SearchListFragment with the
 * typed text and finishes this screen; otherwise it shows the empty-result view. saveSearcHis
 * forwards a term to the ViewModel's history save for callers outside the fragment.
 */
package com.bravotec.preferred.ui.fragment.search;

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

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.RecommenSearchdAdapter;
import com.bravotec.preferred.adapter.SearchLabalAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.databinding.FragmentSearchBinding;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.entity.SearchRecordEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.searchlist.SearchListFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 搜索页
 */
public class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchViewModel> {
    /**
     * Filled only by the viewModel.suggestions observer; it receives this fragment as well as the
     * context.
     */
    private RecommenSearchdAdapter recommenSearchdAdapter;
    /**
     * hisadapter shows the user's own searches and hotadapter shows the hot labels; both use the
     * same adapter type on wrapping flex rows.
     */
    private SearchLabalAdapter hisadapter;
    private SearchLabalAdapter hotadapter;


    @Override
    public SearchViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SearchViewModel.class);
    }

    @Override
    public void initData() {
        // The page view is recorded twice under the same key, search_pv: once through
        // CurrencyUtils.saveBuried and once through MobclickAgent.
        CurrencyUtils.saveBuried("search_pv","1",getContext());

        MobclickAgent.onEvent(getContext(), "search_pv");
        viewModel.searchLabal();
        // History is requested only when a token is stored; with no token, the history adapter
        // never receives data.
        if (!StringUtils.isEmpty(LocalDataSourceImpl.getInstance().getToken())) {
            viewModel.hissearchLabal();
        }

        LinearLayoutManager recommenLayoutManager = new LinearLayoutManager(getActivity());
        recommenLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRecommenSearch.setLayoutManager(recommenLayoutManager);
        // Starts with no data; suggestions arrive through viewModel.suggestions.
        recommenSearchdAdapter = new RecommenSearchdAdapter(getContext(), SearchFragment.this, null);
        binding.rvRecommenSearch.setAdapter(recommenSearchdAdapter);
        //我的搜索
        FlexboxLayoutManager hislayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            //是否可以滚动垂直
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        // Rows wrap and the overridden canScrollVertically returns false, so each tag list lays
        // out as wrapping rows that do not scroll on their own.
        binding.rvHsearch.setLayoutManager(hislayoutManager);
        hisadapter = new SearchLabalAdapter(getContext());
        binding.rvHsearch.setAdapter(hisadapter);

        //热门搜索
        FlexboxLayoutManager hotlayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            //是否可以滚动垂直
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        binding.rvHotsearch.setLayoutManager(hotlayoutManager);
        hotadapter = new SearchLabalAdapter(getContext());
        binding.rvHotsearch.setAdapter(hotadapter);

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //查看是否显示清除按钮
                if (StringUtils.isEmpty(s.toString())) {
                    binding.imEdSearchClean.setVisibility(View.GONE);
                } else {
                    binding.imEdSearchClean.setVisibility(View.VISIBLE);
                }
                // Every change, including clearing to empty, asks the ViewModel for suggestions.
                // The suggestions observer then decides which panel shows.
                viewModel.searchWord(s.toString());
            }
        });
        binding.edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While the box has focus, the back icon is hidden and a focus event is logged
                // under search_input_click; losing focus brings the icon back.
                if (hasFocus) {

                    CurrencyUtils.saveBuried("search_input_click","1",getContext());

                    MobclickAgent.onEvent(getContext(), "search_input_click");
                    binding.imSearchBaek.setVisibility(View.GONE);
                } else {
                    binding.imSearchBaek.setVisibility(View.VISIBLE);
                }
            }
        });
        //清除输入内容按钮

        binding.imEdSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text goes through afterTextChanged, which hides this button and
                // asks for suggestions for an empty string; the suggestions observer then shows
                // the record panel.
                binding.edSearch.setText("");

            }
        });

        //点击按钮搜索
        binding.tvSearchCannl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search runs on the text exactly as typed, with no trimming and no check for
                // empty input.
                showDialog("请稍等。。。");
                viewModel.searchGoodsList(binding.edSearch.getText().toString());

            }
        });
        //键盘动作键触发搜索
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Go action is handled, and it returns true to consume the event; any
                // other action returns false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard before searching, but only when the input method is
                    // active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    showDialog("请稍等。。。");
                    viewModel.searchGoodsList(binding.edSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void initViewObservable() {
        viewModel.suggestions.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> strings) {
                // The adapter takes the new list first; then a non-empty list shows the suggestion
                // panel and an empty list shows the record panel.
                recommenSearchdAdapter.setDatas(strings);
                if (strings.size() > 0) {
                    binding.llSearchList.setVisibility(View.VISIBLE);
                    binding.llSearchRecord.setVisibility(View.GONE);
                } else {
                    binding.llSearchList.setVisibility(View.GONE);
                    binding.llSearchRecord.setVisibility(View.VISIBLE);
                }
                // An empty box overrides the choice above, so a suggestion result for earlier text
                // cannot show the suggestion panel once the box has been cleared.
                if (StringUtils.isEmpty(binding.edSearch.getText().toString())) {
                    binding.llSearchList.setVisibility(View.GONE);
                    binding.llSearchRecord.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.srs.observe(getViewLifecycleOwner(), new Observer<List<SearchRecordEntity.SearchLabalEntity>>() {
            @Override
            public void onChanged(@Nullable List<SearchRecordEntity.SearchLabalEntity> searchLabalEntities) {
                // Hot labels replace the hot adapter's data; a null value leaves the current tags
                // in place.
                if (searchLabalEntities != null) {
                    if (searchLabalEntities != null) {
                        hotadapter.setDatas(searchLabalEntities);
                    }
                }

            }
        });

        viewModel.his.observe(getViewLifecycleOwner(), new Observer<List<SearchRecordEntity.SearchLabalEntity>>() {
            @Override
            public void onChanged(@Nullable List<SearchRecordEntity.SearchLabalEntity> searchLabalEntities) {
                // History labels replace the history adapter's data; a null value leaves the
                // current tags in place.
                if (searchLabalEntities != null) {
                    hisadapter.setDatas(searchLabalEntities);
                }
            }
        });
        viewModel.goodlists.observe(getViewLifecycleOwner(), new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(@Nullable List<GoodsEntity> goodsEntities) {
                // Any non-empty result opens the result screen with the typed text as "name"; the
                // goods list itself is not passed on.
                if (goodsEntities.size() > 0) {
                    binding.llSearchList.setVisibility(View.VISIBLE);
                    binding.llSearchRecord.setVisibility(View.GONE);
                    binding.llSearchHis.setVisibility(View.VISIBLE);
                    binding.llSearchWsj.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", binding.edSearch.getText().toString());
                    startContainerActivity(SearchListFragment.class.getName(), bundle);

                    // This screen is finished after the result screen is started, so leaving the
                    // results does not return here.
                    viewModel.finish();

                } else {
                    // An empty result shows the record panel and swaps llSearchHis for
                    // llSearchWsj.
                    binding.llSearchList.setVisibility(View.GONE);
                    binding.llSearchRecord.setVisibility(View.VISIBLE);
                    binding.llSearchHis.setVisibility(View.GONE);
                    binding.llSearchWsj.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Public so that code holding this fragment can save a term; it only forwards the term to the
     * ViewModel.
     */
    public void saveSearcHis(String name) {
        viewModel.saveSearcHis(name);

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
