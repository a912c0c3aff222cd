/*
 * Binds fragment_searchlist to SearchListViewModel. mapBindings walks the root and fills an
 * 18-slot array, using sViewsWithIds for views that have ids, and the constructor passes those
 * slots to the base class. Only one view takes a value from the model: the ImageView in slot 1
 * receives viewModel.finishOnClick as its click command. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes the command when either bit is set.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;
import com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter;

public class FragmentSearchlistBindingImpl extends FragmentSearchlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed: slot
        // 0 is the root LinearLayout and slot 1 is the ImageView that carries the click binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_search, 2);
        sViewsWithIds.put(R.id.im_ed_search_clean, 3);
        sViewsWithIds.put(R.id.xrg_searcjlist, 4);
        sViewsWithIds.put(R.id.rt_search_list_zh, 5);
        sViewsWithIds.put(R.id.view_search_list_zh, 6);
        sViewsWithIds.put(R.id.rt_search_list_jg, 7);
        sViewsWithIds.put(R.id.im_search_jgs, 8);
        sViewsWithIds.put(R.id.im_search_jgj, 9);
        sViewsWithIds.put(R.id.view_search_list_jg, 10);
        sViewsWithIds.put(R.id.rt_search_list_xl, 11);
        sViewsWithIds.put(R.id.view_search_list_xl, 12);
        sViewsWithIds.put(R.id.ll_search_list, 13);
        sViewsWithIds.put(R.id.rv_recommen_search, 14);
        sViewsWithIds.put(R.id.ll_search_cont, 15);
        sViewsWithIds.put(R.id.srl_searchlist, 16);
        sViewsWithIds.put(R.id.rv_searchlist, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index (17) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSearchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (me.shihao.library.XRadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried from the layout once the view has been mapped into its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last because it schedules executeBindings, which reads the view fields assigned
        // just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-refresh flag. Because 0x2 lies inside the
                // 0x3 mask, the next pass reapplies the click command even if no model was ever
                // set.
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
        // 2 is the id under which viewModel is registered. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable does not belong here.
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.searchlist.SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.searchlist.SearchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 instead of assigning, so a pending 0x2 from invalidateAll survives. Both
            // bits together give 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passed a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setViewModel that arrives during this
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelFinishOnClick = null;
        com.bravotec.preferred.ui.fragment.searchlist.SearchListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the command stays null and is still handed to
                // ViewAdapter.onClickCommand below.
                if (viewModel != null) {
                    // read viewModel.finishOnClick
                    viewModelFinishOnClick = viewModel.finishOnClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: on a fresh binding, setViewModel leaves the flags at 0x2 | 0x1 = 0x3. 0x3 &
            // 0x3 is nonzero, so this call runs once, and afterwards hasPendingBindings reports
            // false.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishOnClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
