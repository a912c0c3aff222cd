/*
 * Declares the typed view handles and the view-model slot for the fragment_privilege layout, and
 * provides the static entry points that inflate that layout or bind to an existing root. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_privilege. The concrete subclass returned by the library fills the four final
 * view fields through the protected constructor and implements setViewModel, which stores the
 * model that getViewModel returns.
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
import com.bravotec.preferred.ui.fragment.privilege.PrivilegeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_privilege: the refresh layout, the category list on the left and the
 * section list on the right. No expressions are bound.
 */
public abstract class FragmentPrivilegeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvPrivilegeLeft;

  @NonNull
  public final RecyclerView rvPrivilegeRight;

  @NonNull
  public final SmartRefreshLayout srlPrivilege;

  /**
   * Holds whatever setViewModel last stored, and stays null until then; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PrivilegeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and
   * FragmentPrivilegeBindingImpl passes 0; the four views arrive already found in the inflated
   * tree.
   */
  protected FragmentPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRight, RecyclerView rvPrivilegeLeft, RecyclerView rvPrivilegeRight,
      SmartRefreshLayout srlPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRight = llRight;
    this.rvPrivilegeLeft = rvPrivilegeLeft;
    this.rvPrivilegeRight = rvPrivilegeRight;
    this.srlPrivilege = srlPrivilege;
  }

  public abstract void setViewModel(@Nullable PrivilegeViewModel viewModel);

  @Nullable
  public PrivilegeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; with attachToRoot true the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivilegeBinding>inflateInternal(inflater, R.layout.fragment_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<FragmentPrivilegeBinding>inflateInternal(inflater, R.layout.fragment_privilege, null, false, component);
  }

  public static FragmentPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_privilege layout, or the library's bind cannot
    // yield this type and the cast fails.
    return (FragmentPrivilegeBinding)bind(component, view, R.layout.fragment_privilege);
  }
}
