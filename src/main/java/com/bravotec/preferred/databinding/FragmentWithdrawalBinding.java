/*
 * Binds the views of the fragment_withdrawal layout to typed public fields: a LinearLayout, four
 * RadioButtons and an XRadioGroup. It also holds a WithdrawalViewModel for that layout. Callers
 * get an instance through inflate, which reads the layout, or through bind, which wraps a view
 * already inflated from it. Overloads that lack a component fall back to DataBindingUtil's default
 * one. The constructor stores the six views in the order its subclass passes them, and
 * setViewModel is left abstract for that subclass.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.withdrawal.WithdrawalViewModel;

import me.shihao.library.XRadioGroup;

public abstract class FragmentWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final RadioButton rtAlipay;

  @NonNull
  public final RadioButton rtWithdrawalEs;

  @NonNull
  public final RadioButton rtWithdrawalWs;

  @NonNull
  public final RadioButton rtWithdrawalYb;

  @NonNull
  public final XRadioGroup xrgWithdrawal;

  @Bindable
  protected WithdrawalViewModel mViewModel;

  protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAlipay, RadioButton rtAlipay, RadioButton rtWithdrawalEs,
      RadioButton rtWithdrawalWs, RadioButton rtWithdrawalYb, XRadioGroup xrgWithdrawal) {
    // Passes the count of observed local fields on to ViewDataBinding, and the views below are
    // stored without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are positional, so a subclass must pass the views in the declared order. If it
    // does not, a field holds the wrong view, and among the four RadioButtons, which share one
    // type, the compiler would not catch a swap.
    this.llAlipay = llAlipay;
    this.rtAlipay = rtAlipay;
    this.rtWithdrawalEs = rtWithdrawalEs;
    this.rtWithdrawalWs = rtWithdrawalWs;
    this.rtWithdrawalYb = rtWithdrawalYb;
    this.xrgWithdrawal = xrgWithdrawal;
  }

  public abstract void setViewModel(@Nullable WithdrawalViewModel viewModel);

  @Nullable
  public WithdrawalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and adds the view to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a result with no parent and no layout parameters from one.
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, null, false, component);
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_withdrawal, the layout id passed here.
    return (FragmentWithdrawalBinding)bind(component, view, R.layout.fragment_withdrawal);
  }
}
