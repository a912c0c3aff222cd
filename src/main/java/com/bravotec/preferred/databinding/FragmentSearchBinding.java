/*
 * Binding base for fragment_search. It holds eleven views from the layout as public final fields,
 * each set once by the constructor in the order the subclass supplies them. It also stores a
 * SearchViewModel through the subclass's setViewModel. Of these views, only imSearchBaek carries a
 * binding expression in the subclass, where a click runs the view model's finishOnClick. The rest
 * are plain references for other code, and the factories build the binding for
 * R.layout.fragment_search.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.search.SearchViewModel;

/**
 * Base binding for fragment_search. It exposes the search box, the suggestion, history and hot-
 * word panels, and it holds SearchViewModel.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

  /**
   * Text field from R.id.ed_search; the binding attaches no listener to it.
   */
  @NonNull
  public final EditText edSearch;

  /**
   * Image view from R.id.im_ed_search_clean, which no binding expression touches.
   */
  @NonNull
  public final ImageView imEdSearchClean;

  /**
   * Has no id entry in the subclass; it is located by its binding tag at slot 1, and its click is
   * bound to finishOnClick.
   */
  @NonNull
  public final ImageView imSearchBaek;

  /**
   * The four LinearLayout panels come from slots 9, 6, 8 and 11 and are not driven by any
   * expression.
   */
  @NonNull
  public final LinearLayout llSearchHis;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final LinearLayout llSearchWsj;

  /**
   * The three lists rvHotsearch, rvHsearch and rvRecommenSearch come from slots 12, 10 and 7; the
   * binding sets no adapters on them.
   */
  @NonNull
  public final RecyclerView rvHotsearch;

  @NonNull
  public final RecyclerView rvHsearch;

  @NonNull
  public final RecyclerView rvRecommenSearch;

  @NonNull
  public final TextView tvSearchCannl;

  /**
   * Null until setViewModel; the subclass reads finishOnClick and cleanhisOnClick from it.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes binding slots, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, ImageView imEdSearchClean, ImageView imSearchBaek, LinearLayout llSearchHis,
      LinearLayout llSearchList, LinearLayout llSearchRecord, LinearLayout llSearchWsj, RecyclerView
      rvHotsearch, RecyclerView rvHsearch, RecyclerView rvRecommenSearch, TextView tvSearchCannl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.imEdSearchClean = imEdSearchClean;
    this.imSearchBaek = imSearchBaek;
    this.llSearchHis = llSearchHis;
    this.llSearchList = llSearchList;
    this.llSearchRecord = llSearchRecord;
    this.llSearchWsj = llSearchWsj;
    this.rvHotsearch = rvHotsearch;
    this.rvHsearch = rvHsearch;
    this.rvRecommenSearch = rvRecommenSearch;
    this.tvSearchCannl = tvSearchCannl;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_search layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
