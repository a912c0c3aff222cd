/*
 * Implements the tab-bar binding. The static table says which slot of the mapBindings array each
 * view id lands in, and the constructor casts those slots into the parent's fields. A long of
 * dirty bits marks a pending rebind: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to any view. setVariable and setViewModel only store
 * the view model.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

public class FragmentTabBar1BindingImpl extends FragmentTabBar1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots index the bindings array: test_tv goes to 1, av_test to 2 and btn to 3, and slot 0 is
    // kept for the root view.
    sViewsWithIds.put(R.id.test_tv, 1);
    sViewsWithIds.put(R.id.av_test, 2);
    sViewsWithIds.put(R.id.btn, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTabBar1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the highest slot used, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTabBar1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.bravotec.preferred.widget.ArcView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it, then setRootTag ties this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
    // replaced here by 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the generated id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.bravotec.preferred.mvvm.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bravotec.preferred.mvvm.base.BaseViewModel ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested, so
    // hasPendingBindings is unaffected.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll sets bit
        // 0x2 again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
