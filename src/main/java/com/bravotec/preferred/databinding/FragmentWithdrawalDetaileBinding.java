/*
 * Gives callers a typed way to create or attach the withdrawal-detail layout's binding. Every
 * inflate and bind overload ends in the library's inflateInternal or bind, keyed by
 * R.layout.fragment_withdrawal_detaile, and the library supplies the concrete subclass. Overloads
 * without a component use DataBindingUtil's default component.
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
import com.bravotec.preferred.ui.fragment.withdrawaldetailed.WithdrawalDetailedViewModel;

/**
 * Base binding for fragment_withdrawal_detaile. It exposes the withdrawal list and holds
 * WithdrawalDetailedViewModel; the included title_view binds its toolbarViewModel.
 */
public abstract class FragmentWithdrawalDetaileBinding extends ViewDataBinding {

  /**
   * Filled from the bindings array by the subclass constructor, and final for the binding's
   * lifetime.
   */
  @NonNull
  public final RecyclerView rvWithdrawalDetaile;

  @Bindable
  protected WithdrawalDetailedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 0.
   */
  protected FragmentWithdrawalDetaileBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView rvWithdrawalDetaile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWithdrawalDetaile = rvWithdrawalDetaile;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable WithdrawalDetailedViewModel viewModel);

  @Nullable
  public WithdrawalDetailedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawalDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FragmentWithdrawalDetaileBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_detaile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawalDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left detached for the caller to place.
    return ViewDataBinding.<FragmentWithdrawalDetaileBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_detaile, null, false, component);
  }

  public static FragmentWithdrawalDetaileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalDetaileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects that view to come from this layout.
    return (FragmentWithdrawalDetaileBinding)bind(component, view, R.layout.fragment_withdrawal_detaile);
  }
}
