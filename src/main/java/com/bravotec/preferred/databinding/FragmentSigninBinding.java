/*
 * Declares the recommend list, refresh layout and view-model slot for fragment_signin, and offers
 * inflate and bind factories for it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding with R.layout.fragment_signin. The concrete subclass finds the two views and
 * implements setViewModel.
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
import com.bravotec.preferred.ui.fragment.signin.SignInViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_signin. It exposes the refresh layout and the recommend list (its
 * header is added in code), and it holds SignInViewModel.
 */
public abstract class FragmentSigninBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvSigninRecommend;

  @NonNull
  public final SmartRefreshLayout srlSignin;

  /**
   * Holds the model last passed to setViewModel, or null before any call. getViewModel returns it
   * as is.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * Both views are stored in final fields, so the references are fixed once the binding exists.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSigninRecommend, SmartRefreshLayout srlSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSigninRecommend = rvSigninRecommend;
    this.srlSignin = srlSignin;
  }

  /**
   * The subclass decides whether storing the model triggers a rebind. The shown implementation
   * only stores it.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: true adds the new root to root, false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  public static FragmentSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_signin hierarchy.
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }
}
