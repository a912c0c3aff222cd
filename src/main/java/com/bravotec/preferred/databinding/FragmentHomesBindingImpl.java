/*
 * Binds fragment_homes to HomeViewModel by finding views by index and attaching five click
 * commands from the model, with a dirty-flag bitmask recording pending work. The constructor maps
 * the layout into a 21-slot array, passes the views with ids to the superclass, clears binding
 * tags and calls invalidateAll so a first rebind is queued. setViewModel, called directly or
 * through setVariable with id 2, sets bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and, when bit 0x1 or 0x2 is present, reads the commands and
 * attaches them. No observable fields are registered, so onFieldChange never asks for a rebind.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

public class FragmentHomesBindingImpl extends FragmentHomesBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots in the array that mapBindings fills: ids give slots 7 to 20.
   * Slots 0 to 6 are not listed here. mapBindings finds them through the layout's binding tags,
   * which is why the constructor clears those tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_rl_top, 7);
    sViewsWithIds.put(R.id.tv_home_qiandao, 8);
    sViewsWithIds.put(R.id.srl_home, 9);
    sViewsWithIds.put(R.id.search_sv_view, 10);
    sViewsWithIds.put(R.id.banner, 11);
    sViewsWithIds.put(R.id.rv_homes_menu, 12);
    sViewsWithIds.put(R.id.rv_homes_ad, 13);
    sViewsWithIds.put(R.id.tv_home_jinrituijian, 14);
    sViewsWithIds.put(R.id.tabs, 15);
    sViewsWithIds.put(R.id.tv_home_tab_title, 16);
    sViewsWithIds.put(R.id.ll_pop_menu, 17);
    sViewsWithIds.put(R.id.im_pop_menu, 18);
    sViewsWithIds.put(R.id.home_lvp, 19);
    sViewsWithIds.put(R.id.im_home_buoy, 20);
  }
  // views
  @NonNull
  private final LinearLayout rootLinearLayout;
  /**
   * Slot 5; it receives the same searchOnClick command as searchLlSearch, so tapping either the
   * text field or its container runs the search command.
   */
  @NonNull
  private final EditText searchEditText;
  @NonNull
  private final RelativeLayout searchRelativeLayout;

  public FragmentHomesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array size, one past the highest slot index, 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentHomesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. Each cast reads the slot
    // that sViewsWithIds or a binding tag assigned; for example R.id.banner maps to 11, so
    // bindings[11] becomes banner.
    super(bindingComponent, root, 0
        , (com.geek.banner.Banner) bindings[11]
        , (androidx.viewpager.widget.ViewPager) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.bravotec.preferred.widget.AnimationNestedScrollView) bindings[10]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (com.androidkun.xtablayout.XTabLayout) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        );
    // mapBindings located these views by binding tag; resetting the tags to null after lookup
    // leaves them with no leftover tag.
    this.imHomeSqgl.setTag(null);
    this.llHomeQdz.setTag(null);
    this.llHomeWz.setTag(null);
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    this.searchEditText = (android.widget.EditText) bindings[5];
    this.searchEditText.setTag(null);
    this.searchRelativeLayout = (android.widget.RelativeLayout) bindings[6];
    this.searchRelativeLayout.setTag(null);
    this.searchLlSearch.setTag(null);
    // Stores this binding on the root view, so a later bind call on the same root can find the
    // existing binding.
    setRootTag(root);
    // Queues the first executeBindings; with no model yet, it attaches null commands to the five
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigned rather than OR-ed: a pending 0x1 is still covered, because executeBindings
          // tests the combined mask 0x3.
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
    if (2 == variableId) {
      // A value that is not a HomeViewModel under id 2 makes this cast throw ClassCastException.
      setViewModel((com.bravotec.preferred.ui.fragment.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.home.HomeViewModel ViewModel) {
    // Only the field is written now; executeBindings reads it later, so if several models are set
    // before a rebind, the last one is bound.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding for property 2. requestRebind then schedules
    // executeBindings instead of running it immediately.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setViewModel call made during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravotec.preferred.ui.fragment.home.HomeViewModel viewModel = mViewModel;
    // 0x3 combines the viewModel bit 0x1 with the invalidate-all bit 0x2; either one means all
    // five commands must be read again.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // read viewModel.clockinOnClick
      com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelClockinOnClick = null;
      // read viewModel.searchOnClick
      com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelSearchOnClick = null;
      // read viewModel != null ? viewModel.searchOnClick : null
      com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelSearchOnClickViewModelNull = null;
      // read viewModel.playOnClick
      com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelPlayOnClick = null;
      // read viewModel.strategyOnClick
      com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelStrategyOnClick = null;

      // With a null model, all five commands stay null and are passed to onClickCommand as null.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelSearchOnClick = viewModel.searchOnClick;


        // searchOnClick is read into two locals, one for searchEditText and one for
        // searchLlSearch; both hold the same reference.
        viewModelSearchOnClickViewModelNull = viewModel.searchOnClick;
        viewModelClockinOnClick = viewModel.clockinOnClick;
        viewModelPlayOnClick = viewModel.playOnClick;
        viewModelStrategyOnClick = viewModel.strategyOnClick;
      }

      // Each view gets its command with the same third argument, false.
      com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imHomeSqgl, viewModelStrategyOnClick, false);
      com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llHomeQdz, viewModelClockinOnClick, false);
      com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llHomeWz, viewModelPlayOnClick, false);
      com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchEditText, viewModelSearchOnClickViewModelNull, false);
      com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchLlSearch, viewModelSearchOnClick, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
