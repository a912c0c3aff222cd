/*
 * Binds fragment_selected to SelectedViewModel. mapBindings fills a 10-slot array: slot 0 is the
 * root, and slots 1 to 9 come from sViewsWithIds. The constructor passes those slots to the base
 * class. No view takes a value from the model. setViewModel only stores the model, and
 * executeBindings only clears the dirty bits, so the dirty-flag bookkeeping never changes what the
 * views show.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

public class FragmentSelectedBindingImpl extends FragmentSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is left out because it is
        // the root LinearLayout.
        sViewsWithIds.put(R.id.rl_home, 1);
        sViewsWithIds.put(R.id.av_view, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.pagemenu, 4);
        sViewsWithIds.put(R.id.xrg_selected, 5);
        sViewsWithIds.put(R.id.ll_modular_one, 6);
        sViewsWithIds.put(R.id.ll_modular_two, 7);
        sViewsWithIds.put(R.id.ll_modular_three, 8);
        sViewsWithIds.put(R.id.rv_selected, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravotec.preferred.widget.ArcView) bindings[2]
            , (com.geek.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.stx.xhb.pagemenulibrary.PageMenuLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (me.shihao.library.XRadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the scheduled pass sees a fully built binding. Here
        // that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit. hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Only id 2, the viewModel variable, is accepted. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.selected.SelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.selected.SelectedViewModel ViewModel) {
        // Stores the model only: it sets no dirty bit, sends no notifyPropertyChanged and requests
        // no rebind, and no binding reads it. Observers of property 2 are not told about the
        // change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the model, so a pass consists only of clearing the
            // pending bits.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
