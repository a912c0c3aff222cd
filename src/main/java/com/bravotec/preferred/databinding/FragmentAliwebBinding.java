/*
 * Defines the typed view holder for fragment_aliweb: the static inflate and bind helpers hand the
 * layout resource to ViewDataBinding, which builds the concrete subclass and passes the three
 * looked-up views into this constructor as final fields. The view model reference is kept here,
 * but its setter is left to the subclass, so callers go through setViewModel rather than writing
 * mViewModel.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.web.AliWebViewModel;
import com.xianwan.sdklibrary.widgets.webview.XWWebView;

/**
 * Binding for fragment_aliweb: the back image, the title text and the web view of the Taobao
 * authorisation page. No expressions are bound.
 */
public abstract class FragmentAliwebBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imWebTitleBack;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final XWWebView webView;

  @Bindable
  protected AliWebViewModel mViewModel;

  protected FragmentAliwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imWebTitleBack, TextView tvWebTitle, XWWebView webView) {
    // The local field count tells the base class how many observable slots to reserve; the
    // subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imWebTitleBack = imWebTitleBack;
    this.tvWebTitle = tvWebTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AliWebViewModel viewModel);

  @Nullable
  public AliWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAliwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAliwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAliwebBinding>inflateInternal(inflater, R.layout.fragment_aliweb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAliwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAliwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and its layout_
    // attributes have no parent to turn them into params.
    return ViewDataBinding.<FragmentAliwebBinding>inflateInternal(inflater, R.layout.fragment_aliweb, null, false, component);
  }

  public static FragmentAliwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAliwebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, which must be the root of fragment_aliweb; the layout
    // id chooses which binding class is built, and the result is cast to this type.
    return (FragmentAliwebBinding)bind(component, view, R.layout.fragment_aliweb);
  }
}
