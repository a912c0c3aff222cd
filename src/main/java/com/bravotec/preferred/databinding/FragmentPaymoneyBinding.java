/*
 * Declares the binding type for fragment_paymoney: eight final view references, among them a swipe
 * refresh container and a web view from the SDK library, plus a bindable PlayMoneyViewModel slot.
 * A subclass locates the views and passes them into the constructor, where each is stored once.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.fragment_paymoney, with the default component where none is given.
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

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.paymoney.PlayMoneyViewModel;
import com.xianwan.sdklibrary.widgets.refreshlayout.XWSwipeRefreshLayout;
import com.xianwan.sdklibrary.widgets.webview.XWWebView;

/**
 * Binding for fragment_paymoney, the game-wall web page of PlayMoneyFragment and GamesWebFragment.
 * No expressions are bound.
 */
public abstract class FragmentPaymoneyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView errorPage;

  @NonNull
  public final ImageView imGamesBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final XWSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvGamesViewTitle;

  @NonNull
  public final XWWebView webView;

  @Bindable
  protected PlayMoneyViewModel mViewModel;

  /**
   * Stores the eight views in declaration order; the subclass supplies each already cast to the
   * exact parameter type.
   */
  protected FragmentPaymoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarBack, TextView actionBarTitle, TextView errorPage, ImageView imGamesBack,
      RelativeLayout rlActionBar, XWSwipeRefreshLayout swipeContainer, TextView tvGamesViewTitle,
      XWWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarTitle = actionBarTitle;
    this.errorPage = errorPage;
    this.imGamesBack = imGamesBack;
    this.rlActionBar = rlActionBar;
    this.swipeContainer = swipeContainer;
    this.tvGamesViewTitle = tvGamesViewTitle;
    this.webView = webView;
  }

  /**
   * The implementing subclass only records the view model, since no layout expression reads it.
   */
  public abstract void setViewModel(@Nullable PlayMoneyViewModel viewModel);

  @Nullable
  public PlayMoneyViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_paymoney into the parent when attachToRoot is true; otherwise the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentPaymoneyBinding>inflateInternal(inflater, R.layout.fragment_paymoney, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentPaymoneyBinding>inflateInternal(inflater, R.layout.fragment_paymoney, null, false, component);
  }

  public static FragmentPaymoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from fragment_paymoney and casts it to this type.
    return (FragmentPaymoneyBinding)bind(component, view, R.layout.fragment_paymoney);
  }
}
