/*
 * Declares the typed binding for the fragment_clockin layout: five views with ids as public fields
 * plus a ClockInViewModel field that the subclass fills in setViewModel. The static inflate
 * overloads inflate the layout and return its binding, with the ones that take no component
 * falling back to DataBindingUtil's default component. bind attaches a binding to a view that has
 * already been inflated.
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
import com.bravotec.preferred.ui.fragment.clockin.ClockInViewModel;

public abstract class FragmentClockinBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imCkBg;

  @NonNull
  public final RelativeLayout rlProBgT;

  @NonNull
  public final RecyclerView rvCkRule;

  @NonNull
  public final TextView tvProText;

  @NonNull
  public final View viewProBg;

  @Bindable
  protected ClockInViewModel mViewModel;

  /**
   * Stores the views that the subclass took from its bindings array; _localFieldCount goes to the
   * base class as the number of observable slots.
   */
  protected FragmentClockinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCkBg, RelativeLayout rlProBgT, RecyclerView rvCkRule, TextView tvProText,
      View viewProBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCkBg = imCkBg;
    this.rlProBgT = rlProBgT;
    this.rvCkRule = rvCkRule;
    this.tvProText = tvProText;
    this.viewProBg = viewProBg;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ClockInViewModel viewModel);

  @Nullable
  public ClockInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or below, and the layout id ties the result to
    // fragment_clockin.
    return ViewDataBinding.<FragmentClockinBinding>inflateInternal(inflater, R.layout.fragment_clockin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentClockinBinding>inflateInternal(inflater, R.layout.fragment_clockin, null, false, component);
  }

  public static FragmentClockinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to fragment_clockin.
    return (FragmentClockinBinding)bind(component, view, R.layout.fragment_clockin);
  }
}
