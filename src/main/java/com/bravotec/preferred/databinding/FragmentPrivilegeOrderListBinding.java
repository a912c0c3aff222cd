/*
 * Declares the view handles for the fragment_privilege_order_list layout, namely the refresh
 * layout and the order list, plus the view-model slot, and offers the static inflate and bind
 * entry points. Every overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_privilege_order_list. The concrete subclass fills both final fields in the
 * protected constructor and implements setViewModel, whose stored model getViewModel returns.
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
import com.bravotec.preferred.ui.fragment.privilegeorderlist.PrivilegeOrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_privilege_order_list: the refresh layout and the order list. No
 * expressions are bound.
 */
public abstract class FragmentPrivilegeOrderListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvPol;

  @NonNull
  public final SmartRefreshLayout srlPolist;

  /**
   * Holds whatever setViewModel last stored; null until then.
   */
  @Bindable
  protected PrivilegeOrderListViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, and rvPol and srlPolist arrive already found in
   * the inflated tree.
   */
  protected FragmentPrivilegeOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPol, SmartRefreshLayout srlPolist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPol = rvPol;
    this.srlPolist = srlPolist;
  }

  public abstract void setViewModel(@Nullable PrivilegeOrderListViewModel viewModel);

  @Nullable
  public PrivilegeOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivilegeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivilegeOrderListBinding>inflateInternal(inflater, R.layout.fragment_privilege_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivilegeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<FragmentPrivilegeOrderListBinding>inflateInternal(inflater, R.layout.fragment_privilege_order_list, null, false, component);
  }

  public static FragmentPrivilegeOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivilegeOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_privilege_order_list layout, or the cast of
    // the library's result fails.
    return (FragmentPrivilegeOrderListBinding)bind(component, view, R.layout.fragment_privilege_order_list);
  }
}
