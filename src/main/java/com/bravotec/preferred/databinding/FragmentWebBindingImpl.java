/*
 * Implements the web binding. The static table assigns the back image, the title and the web view
 * to slots 1 to 3 of the array that mapBindings fills from the root. The constructor casts those
 * slots into the parent's fields. A dirty-bit long marks pending bindings: invalidateAll sets it
 * and requests a rebind, while executeBindings only clears it. The view model arrives through
 * setVariable or setViewModel, which store it without touching the views.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

public class FragmentWebBindingImpl extends FragmentWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 stays for the root LinearLayout, so the ids start at 1. The constructor must cast
    // each slot to the type of the view with that id.
    sViewsWithIds.put(R.id.im_web_title_back, 1);
    sViewsWithIds.put(R.id.tv_web_title, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 4 covers the highest slot used, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.xianwan.sdklibrary.widgets.webview.XWWebView) bindings[3]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then ties this instance
    // to the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x2 after the field initializer has run, so a fresh binding reports
    // pending bindings until its first executeBindings.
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
    // Returns false for any other id, telling the caller this binding has no such variable.
    boolean variableSet = true;
    // 2 is the generated id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.bravotec.preferred.ui.fragment.web.WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.web.WebViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views; clearing the flags is the whole rebind.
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
