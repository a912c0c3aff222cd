/*
 * Holds typed references to the views of the fragment_login layout and the LoginViewModel bound to
 * them, with inflate and bind factories that all resolve to R.layout.fragment_login. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and inflate without a parent
 * creates an unattached view. setViewModel is abstract, so the subclass decides how storing the
 * model schedules a rebind. getViewModel returns mViewModel, which is null until a model is set.
 */
package com.bravotec.preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.login.LoginViewModel;

/**
 * Only the five views with ids are exposed publicly; any other views in the layout that need
 * bindings must be held by the subclass.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edLoginCode;

  @NonNull
  public final EditText edLoginPhone;

  @NonNull
  public final ImageView imLoginCode;

  @NonNull
  public final ImageView imLoginPhone;

  @NonNull
  public final TextView tvLoginCode;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views are assigned positionally, so a subclass must keep this argument order; swapping the
   * two EditText arguments would compile but swap the code and phone fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edLoginCode, EditText edLoginPhone, ImageView imLoginCode, ImageView imLoginPhone,
      TextView tvLoginCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edLoginCode = edLoginCode;
    this.edLoginPhone = edLoginPhone;
    this.imLoginCode = imLoginCode;
    this.imLoginPhone = imLoginPhone;
    this.tvLoginCode = tvLoginCode;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
