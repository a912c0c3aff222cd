/*
 * Gives typed access to the title_view layout for inflating it directly or wrapping an existing
 * view. Including layouts hold it as a child binding and set its ToolbarViewModel from their own
 * model. Every inflate and bind overload resolves through the library using R.layout.title_view
 * and returns the generated subclass.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;

/**
 * Base binding for title_view, the title bar included by the toolbar screens. It exposes the root
 * bar and the title text, and holds the ToolbarViewModel.
 */
public abstract class TitleViewBinding extends ViewDataBinding {
  /**
   * The bar's container view, final once construction has filled it.
   */
  @NonNull
  public final LinearLayout llTitleView;

  /**
   * The title text view, exposed so callers can reach it without findViewById.
   */
  @NonNull
  public final TextView tvViewTitle;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * The subclass passes the count of observed slots and the two views it looked up.
   */
  protected TitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitleView, TextView tvViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleView = llTitleView;
    this.tvViewTitle = tvViewTitle;
  }

  /**
   * Including bindings call this from their executeBindings, passing null when their own model is
   * null.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates title_view and returns its binding; attachToRoot decides whether
    // the view joins root.
    return ViewDataBinding.<TitleViewBinding>inflateInternal(inflater, R.layout.title_view, root, attachToRoot, component);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<TitleViewBinding>inflateInternal(inflater, R.layout.title_view, null, false, component);
  }

  public static TitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from title_view.
    return (TitleViewBinding)bind(component, view, R.layout.title_view);
  }
}
