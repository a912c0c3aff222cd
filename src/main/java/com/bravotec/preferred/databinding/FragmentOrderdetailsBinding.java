/*
 * Declares the binding type for fragment_orderdetails: six final view references and a bindable
 * OrderDetailsViewModel slot whose setter a subclass supplies. The subclass hands the views in
 * through the constructor, and each is stored once, so code holding the binding can reach them
 * without findViewById. Inflation and binding all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.fragment_orderdetails. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel;
import com.bravotec.preferred.widget.AnimationNestedScrollView;

/**
 * Base binding for fragment_orderdetails. It exposes the scroll view, the status header and icon,
 * the recharge-account row, the hint text and the goods list, and holds OrderDetailsViewModel.
 */
public abstract class FragmentOrderdetailsBinding extends ViewDataBinding {
  @NonNull
  public final AnimationNestedScrollView ansvOd;

  @NonNull
  public final ImageView imOrderStatuIcon;

  @NonNull
  public final LinearLayout llOdCzzh;

  @NonNull
  public final RelativeLayout rlOd;

  @NonNull
  public final RecyclerView rvOdGoods;

  @NonNull
  public final TextView tvOrderTishi;

  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * The local field count is passed through to ViewDataBinding unchanged; the views arrive already
   * located and cast by the subclass.
   */
  protected FragmentOrderdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationNestedScrollView ansvOd, ImageView imOrderStatuIcon, LinearLayout llOdCzzh,
      RelativeLayout rlOd, RecyclerView rvOdGoods, TextView tvOrderTishi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansvOd = ansvOd;
    this.imOrderStatuIcon = imOrderStatuIcon;
    this.llOdCzzh = llOdCzzh;
    this.rlOd = rlOd;
    this.rvOdGoods = rvOdGoods;
    this.tvOrderTishi = tvOrderTishi;
  }

  /**
   * Declared abstract so the subclass controls whether a new view model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    // Returns whatever was last stored, or null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_orderdetails; with attachToRoot false the parent only supplies
    // layout parameters and the root is not added to it.
    return ViewDataBinding.<FragmentOrderdetailsBinding>inflateInternal(inflater, R.layout.fragment_orderdetails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view carries no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentOrderdetailsBinding>inflateInternal(inflater, R.layout.fragment_orderdetails, null, false, component);
  }

  public static FragmentOrderdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_orderdetails and casts it to
    // this type.
    return (FragmentOrderdetailsBinding)bind(component, view, R.layout.fragment_orderdetails);
  }
}
