/*
 * Declares the view references and the view-model slot for the fragment_selected layout, and
 * offers inflate and bind factories for it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding with R.layout.fragment_selected. The concrete subclass finds each view, supplies
 * them through the constructor and implements setViewModel.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.selected.SelectedViewModel;
import com.bravotec.preferred.widget.ArcView;
import com.geek.banner.Banner;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import me.shihao.library.XRadioGroup;

/**
 * Base binding for fragment_selected. It exposes the header, banner, page menu with its indicator,
 * the three modular blocks and the list, and it holds SelectedViewModel.
 */
public abstract class FragmentSelectedBinding extends ViewDataBinding {

  @NonNull
  public final ArcView avView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llModularOne;

  @NonNull
  public final LinearLayout llModularThree;

  @NonNull
  public final LinearLayout llModularTwo;

  @NonNull
  public final PageMenuLayout pagemenu;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final XRadioGroup xrgSelected;

  /**
   * Holds the model last given to setViewModel, or null before that. getViewModel simply returns
   * this field.
   */
  @Bindable
  protected SelectedViewModel mViewModel;

  /**
   * Keeps every view passed in by the subclass in a final field, so callers can reach the header,
   * banner, page menu, tabs, blocks and list without looking them up. _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected FragmentSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView avView, Banner banner, LinearLayout llModularOne, LinearLayout llModularThree,
      LinearLayout llModularTwo, PageMenuLayout pagemenu, RelativeLayout rlHome, RecyclerView
      rvSelected, XRadioGroup xrgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avView = avView;
    this.banner = banner;
    this.llModularOne = llModularOne;
    this.llModularThree = llModularThree;
    this.llModularTwo = llModularTwo;
    this.pagemenu = pagemenu;
    this.rlHome = rlHome;
    this.rvSelected = rvSelected;
    this.xrgSelected = xrgSelected;
  }

  /**
   * The subclass chooses what storing the model triggers. In the shown implementation, storing it
   * schedules nothing.
   */
  public abstract void setViewModel(@Nullable SelectedViewModel viewModel);

  @Nullable
  public SelectedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself, the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedBinding>inflateInternal(inflater, R.layout.fragment_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedBinding>inflateInternal(inflater, R.layout.fragment_selected, null, false, component);
  }

  public static FragmentSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, so view must be the root of a
    // fragment_selected hierarchy.
    return (FragmentSelectedBinding)bind(component, view, R.layout.fragment_selected);
  }
}
