/*
 * Declares the typed holder for fragment_balance: the static inflate and bind helpers give the
 * layout resource to ViewDataBinding, which creates the concrete subclass and feeds the six
 * looked-up views into the constructor as final fields. BalanceViewModel is kept in a @Bindable
 * field, but assigning it is left to the subclass's setViewModel, so how the model reaches the
 * views is decided there.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.balance.BalanceViewModel;
import com.bravotec.preferred.widget.AnimationNestedScrollView;

/**
 * Base binding for fragment_balance. It exposes the scroll view, the back icon, the fading title
 * bar with its text, the list and its refresh layout, and holds BalanceViewModel.
 */
public abstract class FragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AnimationNestedScrollView ansvBalance;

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

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, null included.
   */
  @Bindable
  protected BalanceViewModel mViewModel;

  protected FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationNestedScrollView ansvBalance, ImageView imBalanceBack, RelativeLayout rlBalanceTitle,
      RecyclerView rvBalance, SmartRefreshLayout srlBalance, TextView tvBalanceTitle) {
    // _localFieldCount sets how many observable slots the base class reserves for listeners on
    // view model fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ansvBalance = ansvBalance;
    this.imBalanceBack = imBalanceBack;
    this.rlBalanceTitle = rlBalanceTitle;
    this.rvBalance = rvBalance;
    this.srlBalance = srlBalance;
    this.tvBalanceTitle = tvBalanceTitle;
  }

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
  }

  public static FragmentBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_balance layout; the layout id selects the binding
    // class, and the result is cast to this type.
    return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
  }
}
