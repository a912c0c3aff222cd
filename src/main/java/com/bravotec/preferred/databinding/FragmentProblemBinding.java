/*
 * Declares the question-list handle and the view-model slot for the fragment_problem layout, and
 * offers the static inflate and bind entry points. Every overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_problem. The concrete subclass
 * fills rvProblem through the protected constructor and implements setViewModel.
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
import com.bravotec.preferred.ui.fragment.problem.ProblemViewModel;

/**
 * Base binding for fragment_problem. It exposes the question list and holds ProblemViewModel; the
 * included title_view binds its toolbarViewModel.
 */
public abstract class FragmentProblemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvProblem;

  /**
   * Read by the subclass during executeBindings to reach toolbarViewModel; null until setViewModel
   * stores a model.
   */
  @Bindable
  protected ProblemViewModel mViewModel;

  protected FragmentProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProblem) {
    // The subclass passes 0 for _localFieldCount, and rvProblem arrives already found in the
    // inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProblem = rvProblem;
  }

  public abstract void setViewModel(@Nullable ProblemViewModel viewModel);

  @Nullable
  public ProblemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the component is passed straight
    // through to inflateInternal.
    return ViewDataBinding.<FragmentProblemBinding>inflateInternal(inflater, R.layout.fragment_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<FragmentProblemBinding>inflateInternal(inflater, R.layout.fragment_problem, null, false, component);
  }

  public static FragmentProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_problem layout, or the cast of the library's
    // result fails.
    return (FragmentProblemBinding)bind(component, view, R.layout.fragment_problem);
  }
}
