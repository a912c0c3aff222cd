/*
 * Binding base for fragment_rebatelist. It keeps the layout's RecyclerView and SmartRefreshLayout
 * as public final fields and stores a RebateListViewModel, which the subclass's setViewModel
 * writes and getViewModel reads. Unlike fragment_rebate, this layout includes no title view. The
 * factories inflate or bind R.layout.fragment_rebatelist, supplying DataBindingUtil's default
 * component where none is passed.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.rebatelist.RebateListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_rebatelist. It exposes the refresh layout and the rebate list, and it
 * holds RebateListViewModel.
 */
public abstract class FragmentRebatelistBinding extends ViewDataBinding {

  /**
   * RecyclerView found through R.id.rv_rebatelist; the binding sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvRebatelist;

  /**
   * Refresh layout from R.id.srl_rebate; no binding expression drives it.
   */
  @NonNull
  public final SmartRefreshLayout srlRebate;

  /**
   * Only stored by the subclass setter; no binding expression reads it.
   */
  @Bindable
  protected RebateListViewModel mViewModel;

  /**
   * Views arrive in the order rvRebatelist, srlRebate, which the subclass takes from slots 2 and
   * 1.
   */
  protected FragmentRebatelistBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView rvRebatelist, SmartRefreshLayout srlRebate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRebatelist = rvRebatelist;
    this.srlRebate = srlRebate;
  }

  public abstract void setViewModel(@Nullable RebateListViewModel viewModel);

  @Nullable
  public RebateListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRebatelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebatelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params for the inflated view, and attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<FragmentRebatelistBinding>inflateInternal(inflater, R.layout.fragment_rebatelist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRebatelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebatelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentRebatelistBinding>inflateInternal(inflater, R.layout.fragment_rebatelist, null, false, component);
  }

  public static FragmentRebatelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRebatelistBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_rebatelist layout.
    return (FragmentRebatelistBinding)bind(component, view, R.layout.fragment_rebatelist);
  }
}
