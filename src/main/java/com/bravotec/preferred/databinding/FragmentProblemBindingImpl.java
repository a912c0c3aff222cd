/*
 * Binds fragment_problem and passes the view model's toolbarViewModel to the included title bar
 * binding. mapBindings fills a three-slot array: the root at 0, the included TitleViewBinding at 1
 * and the question list at 2. setViewModel or invalidateAll set dirty bits and request a rebind,
 * and executeBindings reads toolbarViewModel, hands it to the title bar, then runs the title bar's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * title bar too.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

public class FragmentProblemBindingImpl extends FragmentProblemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title_view include sits under the root (slot 0), and its binding goes to slot 1 of
        // three.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"title_view"},
            new int[] {1},
            new int[] {R.layout.title_view});
        sViewsWithIds = new SparseIntArray();
        // rv_problem takes slot 2, after the root and the include.
        sViewsWithIds.put(R.id.rv_problem, 2);
    }
    // views
    @NonNull
    private final com.bravotec.preferred.databinding.TitleViewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * Starts with every bit set, so the first executeBindings pushes toolbarViewModel even if no
     * model was set.
     */
    private long mDirtyFlags = -1L;

    public FragmentProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.bravotec.preferred.databinding.TitleViewBinding) bindings[1];
        // Registers the include as a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes all of its views rebind, not only the
        // toolbarViewModel hand-off.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here, since executeBindingsOn runs it from this
        // binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.problem.ProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.problem.ProblemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read toolbarViewModel again.
            mDirtyFlags |= 0x1L;
        }
        // 2 is viewModel's property id; listeners on this binding learn that the @Bindable field
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's observers use the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setViewModel during the run starts a
            // new batch instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.bravotec.preferred.ui.fragment.problem.ProblemViewModel viewModel = mViewModel;

        // 0x3 covers a model change (0x1) and a full invalidation (0x2); after invalidateAll
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the read runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves toolbarViewModel null, and the title bar receives null.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the include's own bindings even when nothing in this binding was dirty.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
