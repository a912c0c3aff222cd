/*
 * Declares the binding type for fragment_personal: a single exposed view, the avatar image, and a
 * bindable PersonalViewModel slot whose setter a subclass implements. The subclass finds the image
 * and passes it into the constructor. It holds the title bar binding, the clickable row and the
 * phone text privately. All static factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.fragment_personal.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.personal.PersonalViewModel;

/**
 * Binding for fragment_personal: the included title bar, the avatar row (upImageOnClick) and
 * the masked phone number.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imPersonalHead;

  @Bindable
  protected PersonalViewModel mViewModel;

  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imPersonalHead) {
    // The subclass passes a local field count of 1, one observable slot for the phone field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imPersonalHead = imPersonalHead;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so setting it refreshes
   * the title bar, the click command and the phone text.
   */
  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add the root view to a container.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
