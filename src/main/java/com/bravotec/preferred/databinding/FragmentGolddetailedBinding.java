/*
 * Declares the binding type for the gold detail layout. It holds final references to the layout's
 * views, keeps the bound GoldDetailedViewModel, and offers static inflate and bind factories that
 * all resolve to R.layout.fragment_golddetailed. Subclasses supply setViewModel and the code that
 * refreshes the views.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.golddetailed.GoldDetailedViewModel;

import me.shihao.library.XRadioGroup;

public abstract class FragmentGolddetailedBinding extends ViewDataBinding {
  @Bindable
  protected GoldDetailedViewModel mViewModel;

  public final LinearLayout llGoldExchange;

  public final LinearLayout llGoldGet;

  public final RadioButton rtGoldExchange;

  public final RadioButton rtGoldGet;

  public final RecyclerView rvGoldExchange;

  public final RecyclerView rvGoldGet;

  public final SmartRefreshLayout srlGolddetaile;

  public final TextView tvGolddetailedNumber;

  public final View viewGoldExchange;

  public final View viewGoldGet;

  public final XRadioGroup xrgGold;

  /**
   * The views arrive already located by the subclass. _localFieldCount sets how many observable
   * slots the superclass reserves for field listeners.
   */
  protected FragmentGolddetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoldExchange, LinearLayout llGoldGet, RadioButton rtGoldExchange,
      RadioButton rtGoldGet, RecyclerView rvGoldExchange, RecyclerView rvGoldGet,
      SmartRefreshLayout srlGolddetaile, TextView tvGolddetailedNumber, View viewGoldExchange,
      View viewGoldGet, XRadioGroup xrgGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoldExchange = llGoldExchange;
    this.llGoldGet = llGoldGet;
    this.rtGoldExchange = rtGoldExchange;
    this.rtGoldGet = rtGoldGet;
    this.rvGoldExchange = rvGoldExchange;
    this.rvGoldGet = rvGoldGet;
    this.srlGolddetaile = srlGolddetaile;
    this.tvGolddetailedNumber = tvGolddetailedNumber;
    this.viewGoldExchange = viewGoldExchange;
    this.viewGoldGet = viewGoldGet;
    this.xrgGold = xrgGold;
  }

  public abstract void setViewModel(@Nullable GoldDetailedViewModel viewModel);

  public GoldDetailedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads fill in the default binding component. With attachToRoot false, the caller
   * must add the returned root view to a parent itself.
   */
  public static FragmentGolddetailedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGolddetailedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentGolddetailedBinding>inflateInternal(inflater, R.layout.fragment_golddetailed, root, attachToRoot, component);
  }

  public static FragmentGolddetailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGolddetailedBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentGolddetailedBinding>inflateInternal(inflater, R.layout.fragment_golddetailed, null, false, component);
  }

  public static FragmentGolddetailedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGolddetailedBinding bind(View view, Object component) {
    // Binds a view that is already inflated, looked up by the fragment_golddetailed layout id.
    return (FragmentGolddetailedBinding)bind(component, view, R.layout.fragment_golddetailed);
  }
}
