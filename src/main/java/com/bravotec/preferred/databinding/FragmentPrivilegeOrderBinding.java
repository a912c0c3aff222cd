/*
 * Declares the view handles for the fragment_privilege_order layout, namely the tab strip and the
 * pager, plus the view-model slot, and offers the static inflate and bind entry points. Every
 * overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_privilege_order. The concrete subclass fills both final fields in the
 * protected constructor and implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.privilegeorder.PrivilegeOrderViewModel;

/**
 * Binding for fragment_privilege_order: the included title bar, the tabs and the pager of the
 * order lists. The title bar binds viewModel.toolbarViewModel.
 */
public abstract class FragmentPrivilegeOrderBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager homeLvp;

  @NonNull
  public final XTabLayout tabs;

  /**
   * Read by the subclass during executeBindings to reach toolbarViewModel; null until setViewModel
   * stores a model.
   */
  @Bindable
  protected PrivilegeOrderViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, and homeLvp and tabs arrive already found in the
   * inflated tree.
   */
  protected FragmentPrivilegeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homeLvp, XTabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLvp = homeLvp;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable PrivilegeOrderViewModel viewModel);

  @Nullable
  public PrivilegeOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivilegeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivilegeOrderBinding>inflateInternal(inflater, R.layout.fragment_privilege_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivilegeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<FragmentPrivilegeOrderBinding>inflateInternal(inflater, R.layout.fragment_privilege_order, null, false, component);
  }

  public static FragmentPrivilegeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivilegeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_privilege_order layout, or the cast of the
    // library's result fails.
    return (FragmentPrivilegeOrderBinding)bind(component, view, R.layout.fragment_privilege_order);
  }
}
