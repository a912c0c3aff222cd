/*
 * Declares the sub-category block, its grid, the goods list and the refresh layout for
 * fragment_sortlist, plus the view-model slot, and offers inflate and bind factories for that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. Those twins call ViewDataBinding with R.layout.fragment_sortlist. A
 * subclass is expected to supply the four views and implement setViewModel.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.sortlist.SortListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_sortlist. It exposes the refresh layout, the sub-category grid and the
 * goods list, and it holds SortListViewModel.
 */
public abstract class FragmentSortlistBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llLevelsort;

  @NonNull
  public final RecyclerView rvLevelsort;

  @NonNull
  public final RecyclerView rvSortlist;

  @NonNull
  public final SmartRefreshLayout srlSortlist;

  /**
   * Null until setViewModel stores a model. getViewModel returns whatever is stored.
   */
  @Bindable
  protected SortListViewModel mViewModel;

  /**
   * The four views are kept in final fields, so they cannot be swapped after construction.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentSortlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLevelsort, RecyclerView rvLevelsort, RecyclerView rvSortlist, SmartRefreshLayout
      srlSortlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLevelsort = llLevelsort;
    this.rvLevelsort = rvLevelsort;
    this.rvSortlist = rvSortlist;
    this.srlSortlist = srlSortlist;
  }

  /**
   * Left abstract, so a subclass decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable SortListViewModel viewModel);

  @Nullable
  public SortListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root joins root. With false, root only lends layout parameters.
    return ViewDataBinding.<FragmentSortlistBinding>inflateInternal(inflater, R.layout.fragment_sortlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return ViewDataBinding.<FragmentSortlistBinding>inflateInternal(inflater, R.layout.fragment_sortlist, null, false, component);
  }

  public static FragmentSortlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so view must be the root of a fragment_sortlist
    // hierarchy.
    return (FragmentSortlistBinding)bind(component, view, R.layout.fragment_sortlist);
  }
}
