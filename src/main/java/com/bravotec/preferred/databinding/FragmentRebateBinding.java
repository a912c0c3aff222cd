/*
 * Binding base for fragment_rebate. It holds the XTabLayout and ViewPager taken from the layout,
 * plus a RebateViewModel that the subclass's setViewModel stores and getViewModel returns. The
 * inflate and bind factories create the binding for that layout. The overloads without a component
 * use DataBindingUtil's default one.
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
import com.bravotec.preferred.ui.fragment.rebate.RebateViewModel;

/**
 * Base binding for fragment_rebate. It exposes the status tabs and their pager and holds
 * RebateViewModel; the included title_view binds its toolbarViewModel.
 */
public abstract class FragmentRebateBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view the subclass found for R.id.tabs.
   */
  @NonNull
  public final XTabLayout tabs;

  /**
   * Set once from R.id.vp_rebate; no binding expression in the subclass touches either this pager
   * or the tabs.
   */
  @NonNull
  public final ViewPager vpRebate;

  /**
   * Null until setViewModel; the subclass reads its toolbarViewModel for the included title.
   */
  @Bindable
  protected RebateViewModel mViewModel;

  protected FragmentRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XTabLayout tabs, ViewPager vpRebate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.vpRebate = vpRebate;
  }

  public abstract void setViewModel(@Nullable RebateViewModel viewModel);

  @Nullable
  public RebateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_rebate; root gives the layout params and attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<FragmentRebateBinding>inflateInternal(inflater, R.layout.fragment_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view stays parentless until the caller adds it.
    return ViewDataBinding.<FragmentRebateBinding>inflateInternal(inflater, R.layout.fragment_rebate, null, false, component);
  }

  public static FragmentRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_rebate layout.
    return (FragmentRebateBinding)bind(component, view, R.layout.fragment_rebate);
  }
}
