/*
 * Declares the typed binding for the fragment_gamewithdrawal layout: four views as public fields,
 * including a CardView, an ImageView, a LinearLayout and a RadioButton, plus a
 * GameWithdrawalViewModel field for a subclass. The static inflate overloads inflate the layout,
 * using DataBindingUtil's default component when none is passed. bind attaches a binding to a view
 * that has already been inflated.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalViewModel;

public abstract class FragmentGamewithdrawalBinding extends ViewDataBinding {

  @NonNull
  public final CardView cdImHead;

  @NonNull
  public final ImageView imWxHead;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final RadioButton rtAlipay;

  @Bindable
  protected GameWithdrawalViewModel mViewModel;

  /**
   * Stores the views that a subclass took from its bindings array; _localFieldCount is passed on
   * to the base class as its number of observable slots.
   */
  protected FragmentGamewithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdImHead, ImageView imWxHead, LinearLayout llAlipay,
      RadioButton rtAlipay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImHead = cdImHead;
    this.imWxHead = imWxHead;
    this.llAlipay = llAlipay;
    this.rtAlipay = rtAlipay;
  }

  public abstract void setViewModel(@Nullable GameWithdrawalViewModel viewModel);

  @Nullable
  public GameWithdrawalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGamewithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamewithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties every returned binding to fragment_gamewithdrawal, and the other inflate
    // overloads end here or in the variant below.
    return ViewDataBinding.<FragmentGamewithdrawalBinding>inflateInternal(inflater, R.layout.fragment_gamewithdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamewithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamewithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentGamewithdrawalBinding>inflateInternal(inflater, R.layout.fragment_gamewithdrawal, null, false, component);
  }

  public static FragmentGamewithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamewithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to fragment_gamewithdrawal.
    return (FragmentGamewithdrawalBinding)bind(component, view, R.layout.fragment_gamewithdrawal);
  }
}
