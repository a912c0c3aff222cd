/*
 * Declares the typed binding for the fragment_games layout: a refresh layout and a RecyclerView as
 * public fields, plus a GamesViewModel field for the subclass. The static inflate overloads
 * inflate the layout, using DataBindingUtil's default component when none is given. bind attaches
 * a binding to a view that has already been inflated.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravotec.preferred.R;
import com.bravotec.preferred.ui.fragment.games.GamesViewModel;

public abstract class FragmentGamesBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvGameslsit;

  @NonNull
  public final SmartRefreshLayout srlGameslsit;

  @Bindable
  protected GamesViewModel mViewModel;

  /**
   * Stores the two views that the subclass took from its bindings array.
   */
  protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGameslsit, SmartRefreshLayout srlGameslsit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGameslsit = rvGameslsit;
    this.srlGameslsit = srlGameslsit;
  }

  public abstract void setViewModel(@Nullable GamesViewModel viewModel);

  @Nullable
  public GamesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in this call or the next one, and the layout id ties the result to
    // fragment_games.
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, null, false, component);
  }

  public static FragmentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to fragment_games.
    return (FragmentGamesBinding)bind(component, view, R.layout.fragment_games);
  }
}
