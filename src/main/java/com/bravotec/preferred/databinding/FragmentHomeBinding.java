/*
 * Declares the typed holder for fragment_home: the static inflate and bind helpers give the layout
 * resource to ViewDataBinding. That creates the concrete subclass, which passes the pager, menu
 * image, tab row container and tab layout into the constructor as final fields. HomeViewModel is
 * kept in a @Bindable field, and the subclass provides its setter.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.home.HomeViewModel;

/**
 * Binding for fragment_home (the older home page): the tab row with its menu button, and the
 * category pager. No expressions are bound.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager homeLvp;

  @NonNull
  public final ImageView imPopMenu;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final XTabLayout tabs;

  /**
   * Null until setViewModel stores a model; getViewModel hands back whatever is stored.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homeLvp, ImageView imPopMenu, LinearLayout llHome, XTabLayout tabs) {
    // The subclass passes 0 here, so no observable slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLvp = homeLvp;
    this.imPopMenu = imPopMenu;
    this.llHome = llHome;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_home; the layout id chooses the binding class, and the
    // result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
