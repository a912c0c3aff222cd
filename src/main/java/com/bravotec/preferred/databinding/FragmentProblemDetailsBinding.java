/*
 * Binding base for the fragment_problem_details layout. The static inflate and bind factories
 * produce a binding for that layout, and callers then pass a ProblemDetailsViewModel to
 * setViewModel. The subclass implements setViewModel and stores the value in mViewModel, which
 * getViewModel returns. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to its deprecated counterpart.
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

import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.problemdetails.ProblemDetailsViewModel;

/**
 * Base binding for fragment_problem_details. It holds ProblemDetailsViewModel; the included
 * title_view binds its toolbarViewModel.
 */
public abstract class FragmentProblemDetailsBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs; the subclass writes it and reads it again on each rebind.
   */
  @Bindable
  protected ProblemDetailsViewModel mViewModel;

  /**
   * The concrete subclass passes 0 for _localFieldCount, since it observes no fields of its own.
   */
  protected FragmentProblemDetailsBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProblemDetailsViewModel viewModel);

  @Nullable
  public ProblemDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated root view, and attachToRoot decides whether
    // that view is also added to root.
    return ViewDataBinding.<FragmentProblemDetailsBinding>inflateInternal(inflater, R.layout.fragment_problem_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentProblemDetailsBinding>inflateInternal(inflater, R.layout.fragment_problem_details, null, false, component);
  }

  public static FragmentProblemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProblemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_problem_details layout.
    return (FragmentProblemDetailsBinding)bind(component, view, R.layout.fragment_problem_details);
  }
}
