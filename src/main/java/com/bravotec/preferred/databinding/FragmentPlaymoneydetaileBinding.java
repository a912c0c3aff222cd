/*
 * Declares the binding type for fragment_playmoneydetaile: six final view references and a
 * bindable PlayMoneyDetaileViewModel slot. The views are the scroll view, the back image, the
 * title row and its text, the list and the refresh layout. The subclass locates those views,
 * passes them into the constructor where each is stored once, and implements setViewModel. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.fragment_playmoneydetaile, using DataBindingUtil.getDefaultComponent() unless a
 * component is passed.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.playmoneydetaile.PlayMoneyDetaileViewModel;
import com.bravotec.preferred.widget.AnimationNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_playmoneydetaile, laid out like fragment_balance: the game balance,
 * total income and pending amount, the rules, withdraw and rebate commands, and the list.
 */
public abstract class FragmentPlaymoneydetaileBinding extends ViewDataBinding {

  @NonNull
  public final AnimationNestedScrollView ansvBalance;

  /**
   * The subclass also attaches the back command to this image, so it is both exposed here and
   * bound there.
   */
  @NonNull
  public final ImageView imBalanceBack;

  @NonNull
  public final RelativeLayout rlBalanceTitle;

  @NonNull
  public final RecyclerView rvBalance;

  @NonNull
  public final SmartRefreshLayout srlBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @Bindable
  protected PlayMoneyDetaileViewModel mViewModel;

  /**
   * The subclass passes a local field count of 3 for its three observed text fields.
   */
  protected FragmentPlaymoneydetaileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationNestedScrollView ansvBalance, ImageView imBalanceBack,
      RelativeLayout rlBalanceTitle, RecyclerView rvBalance, SmartRefreshLayout srlBalance,
      TextView tvBalanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansvBalance = ansvBalance;
    this.imBalanceBack = imBalanceBack;
    this.rlBalanceTitle = rlBalanceTitle;
    this.rvBalance = rvBalance;
    this.srlBalance = srlBalance;
    this.tvBalanceTitle = tvBalanceTitle;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind, so setting it
   * refreshes every text and command.
   */
  public abstract void setViewModel(@Nullable PlayMoneyDetaileViewModel viewModel);

  @Nullable
  public PlayMoneyDetaileViewModel getViewModel() {
    // Null until a view model is stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentPlaymoneydetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaymoneydetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPlaymoneydetaileBinding>inflateInternal(inflater, R.layout.fragment_playmoneydetaile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaymoneydetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaymoneydetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentPlaymoneydetaileBinding>inflateInternal(inflater, R.layout.fragment_playmoneydetaile, null, false, component);
  }

  public static FragmentPlaymoneydetaileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaymoneydetaileBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from fragment_playmoneydetaile and casts it to this
    // type.
    return (FragmentPlaymoneydetaileBinding)bind(component, view, R.layout.fragment_playmoneydetaile);
  }
}
