/*
 * Concrete binding for fragment_search that attaches two of the SearchViewModel's click commands:
 * finishOnClick to imSearchBaek, and cleanhisOnClick to an unnamed TextView held only here.
 * mapBindings fills thirteen slots. Slot 0 is the root, slots 1 and 2 are the two views with
 * expressions, and slots 3 to 12 are found by id. setViewModel sets bit 0x1 and requests a rebind.
 * executeBindings then reads both commands, which stay null without a view model, and passes each
 * to ViewAdapter.onClickCommand.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;
import com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no nested binding to invalidate, drain or give a
        // lifecycle owner.
        sIncludes = null;
        // Ids map to slots 3 through 12; slots 1 and 2 are absent because those views are located
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.im_ed_search_clean, 4);
        sViewsWithIds.put(R.id.tv_search_cannl, 5);
        sViewsWithIds.put(R.id.ll_search_list, 6);
        sViewsWithIds.put(R.id.rv_recommen_search, 7);
        sViewsWithIds.put(R.id.ll_search_record, 8);
        sViewsWithIds.put(R.id.ll_search_his, 9);
        sViewsWithIds.put(R.id.rv_hsearch, 10);
        sViewsWithIds.put(R.id.ll_search_wsj, 11);
        sViewsWithIds.put(R.id.rv_hotsearch, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root, two expression views and ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: edSearch is
        // slot 3, imSearchBaek slot 1, and so on.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imSearchBaek.setTag(null);
        // TextView in slot 2 with no id and no base-class field; in this binding it only receives
        // cleanhisOnClick.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the 0x3 test in executeBindings covers
                // both bits.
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
        // Id 2 stands for viewModel, the same id passed to notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Read and clear happen under one lock, so a setViewModel during execution sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelFinishOnClick = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelCleanhisOnClick = null;
        com.bravotec.preferred.ui.fragment.search.SearchViewModel viewModel = mViewModel;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so both commands
        // are read and applied even before a view model exists.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishOnClick
                    viewModelFinishOnClick = viewModel.finishOnClick;
                    // read viewModel.cleanhisOnClick
                    viewModelCleanhisOnClick = viewModel.cleanhisOnClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The commands are reapplied on each pass where either bit was set; without a view
            // model both calls receive null.
            ViewAdapter.onClickCommand(this.imSearchBaek, viewModelFinishOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCleanhisOnClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
