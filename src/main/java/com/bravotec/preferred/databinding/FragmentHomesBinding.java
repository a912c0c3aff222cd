/*
 * Holds typed references to the views of the fragment_homes layout and the HomeViewModel bound to
 * them, and provides static factories that create such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_homes. The bind overloads wrap a view
 * that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass, so this class only
 * stores the model in mViewModel and returns it from getViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.geek.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.home.HomeViewModel;
import com.bravotec.preferred.widget.AnimationNestedScrollView;

/**
 * Abstract because a subclass supplies the view references from its own lookup and implements
 * setViewModel; the constructor is protected, so other callers obtain instances through inflate or
 * bind.
 */
public abstract class FragmentHomesBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewPager homeLvp;

  @NonNull
  public final ImageView imHomeBuoy;

  @NonNull
  public final ImageView imHomeSqgl;

  @NonNull
  public final ImageView imPopMenu;

  @NonNull
  public final LinearLayout llHomeQdz;

  @NonNull
  public final LinearLayout llHomeWz;

  @NonNull
  public final LinearLayout llPopMenu;

  @NonNull
  public final RecyclerView rvHomesAd;

  @NonNull
  public final RecyclerView rvHomesMenu;

  @NonNull
  public final LinearLayout searchLlSearch;

  @NonNull
  public final RelativeLayout searchRlTop;

  @NonNull
  public final AnimationNestedScrollView searchSvView;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final XTabLayout tabs;

  @NonNull
  public final TextView tvHomeJinrituijian;

  @NonNull
  public final TextView tvHomeQiandao;

  @NonNull
  public final TextView tvHomeTabTitle;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers. The
   * view arguments are stored positionally, so a subclass must pass them in exactly this order, or
   * a view of the same type could land in the wrong field.
   */
  protected FragmentHomesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ViewPager homeLvp, ImageView imHomeBuoy, ImageView imHomeSqgl,
      ImageView imPopMenu, LinearLayout llHomeQdz, LinearLayout llHomeWz, LinearLayout llPopMenu,
      RecyclerView rvHomesAd, RecyclerView rvHomesMenu, LinearLayout searchLlSearch,
      RelativeLayout searchRlTop, AnimationNestedScrollView searchSvView,
      SmartRefreshLayout srlHome, XTabLayout tabs, TextView tvHomeJinrituijian,
      TextView tvHomeQiandao, TextView tvHomeTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.homeLvp = homeLvp;
    this.imHomeBuoy = imHomeBuoy;
    this.imHomeSqgl = imHomeSqgl;
    this.imPopMenu = imPopMenu;
    this.llHomeQdz = llHomeQdz;
    this.llHomeWz = llHomeWz;
    this.llPopMenu = llPopMenu;
    this.rvHomesAd = rvHomesAd;
    this.rvHomesMenu = rvHomesMenu;
    this.searchLlSearch = searchLlSearch;
    this.searchRlTop = searchRlTop;
    this.searchSvView = searchSvView;
    this.srlHome = srlHome;
    this.tabs = tabs;
    this.tvHomeJinrituijian = tvHomeJinrituijian;
    this.tvHomeQiandao = tvHomeQiandao;
    this.tvHomeTabTitle = tvHomeTabTitle;
  }

  /**
   * The implementation must both store the model and schedule a rebind; storing alone would leave
   * the views showing the old model's bindings.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, LayoutInflater uses root only for layout parameters and does not
   * add the view to it.
   */
  @NonNull
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller hand a specific DataBindingComponent to the binding adapters instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomesBinding>inflateInternal(inflater, R.layout.fragment_homes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomesBinding>inflateInternal(inflater, R.layout.fragment_homes, null, false, component);
  }

  /**
   * For a view tree that was already inflated from fragment_homes, for example by a fragment that
   * inflated the layout itself.
   */
  public static FragmentHomesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_homes; a view from another layout gives a
    // binding of a different class.
    return (FragmentHomesBinding)bind(component, view, R.layout.fragment_homes);
  }
}
