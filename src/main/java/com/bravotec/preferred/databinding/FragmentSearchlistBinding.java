/*
 * Declares the view references and the view-model slot for the fragment_searchlist layout, and
 * offers two ways to get an instance: inflate the layout from scratch, or attach to a view that
 * has already been inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins reach ViewDataBinding
 * with R.layout.fragment_searchlist. The concrete subclass finds the views, hands them to the
 * constructor and implements setViewModel, the only place that writes mViewModel.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.searchlist.SearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.shihao.library.XRadioGroup;

/**
 * Base binding for fragment_searchlist. It exposes the search box, the sort tabs, the suggestion
 * panel and the result grid, and it holds SearchListViewModel.
 */
public abstract class FragmentSearchlistBinding extends ViewDataBinding {

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imEdSearchClean;

  @NonNull
  public final ImageView imSearchJgj;

  @NonNull
  public final ImageView imSearchJgs;

  @NonNull
  public final LinearLayout llSearchCont;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final RadioButton rtSearchListJg;

  @NonNull
  public final RadioButton rtSearchListXl;

  @NonNull
  public final RadioButton rtSearchListZh;

  @NonNull
  public final RecyclerView rvRecommenSearch;

  @NonNull
  public final RecyclerView rvSearchlist;

  @NonNull
  public final SmartRefreshLayout srlSearchlist;

  @NonNull
  public final View viewSearchListJg;

  @NonNull
  public final View viewSearchListXl;

  @NonNull
  public final View viewSearchListZh;

  @NonNull
  public final XRadioGroup xrgSearcjlist;

  /**
   * Marked Bindable so that a change can be announced under property id 2. It is null until
   * setViewModel runs, and getViewModel returns whatever was stored last, null included.
   */
  @Bindable
  protected SearchListViewModel mViewModel;

  /**
   * Each view arrives already located by the subclass in the inflated hierarchy and is kept in a
   * final field, so the references never change for the life of this binding. _localFieldCount is
   * the number of observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected FragmentSearchlistBinding(Object _bindingComponent, View _root, int
      _localFieldCount, EditText edSearch, ImageView imEdSearchClean, ImageView imSearchJgj, ImageView
      imSearchJgs, LinearLayout llSearchCont, LinearLayout llSearchList, RadioButton rtSearchListJg,
      RadioButton rtSearchListXl, RadioButton rtSearchListZh, RecyclerView rvRecommenSearch,
      RecyclerView rvSearchlist, SmartRefreshLayout srlSearchlist, View viewSearchListJg, View
      viewSearchListXl, View viewSearchListZh, XRadioGroup xrgSearcjlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.imEdSearchClean = imEdSearchClean;
    this.imSearchJgj = imSearchJgj;
    this.imSearchJgs = imSearchJgs;
    this.llSearchCont = llSearchCont;
    this.llSearchList = llSearchList;
    this.rtSearchListJg = rtSearchListJg;
    this.rtSearchListXl = rtSearchListXl;
    this.rtSearchListZh = rtSearchListZh;
    this.rvRecommenSearch = rvRecommenSearch;
    this.rvSearchlist = rvSearchlist;
    this.srlSearchlist = srlSearchlist;
    this.viewSearchListJg = viewSearchListJg;
    this.viewSearchListXl = viewSearchListXl;
    this.viewSearchListZh = viewSearchListZh;
    this.xrgSearcjlist = xrgSearcjlist;
  }

  /**
   * The subclass decides whether storing the model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SearchListViewModel viewModel);

  @Nullable
  public SearchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the usual LayoutInflater rule. With attachToRoot true, the new root is added to
    // root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchlistBinding>inflateInternal(inflater, R.layout.fragment_searchlist, root, attachToRoot, component);
  }

  /**
   * No parent is passed (see the overload below), so the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentSearchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchlistBinding>inflateInternal(inflater, R.layout.fragment_searchlist, null, false, component);
  }

  public static FragmentSearchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must be the root of a
    // fragment_searchlist hierarchy.
    return (FragmentSearchlistBinding)bind(component, view, R.layout.fragment_searchlist);
  }
}
