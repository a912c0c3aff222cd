/*
 * Connects the clock-in screen to a ClockInViewModel, where the only binding expression is the
 * back button's click command on imBack. mapBindings fills a seven-slot views array; the
 * constructor keeps the root and imBack and hands the id-only views to the base class.
 * setViewModel and invalidateAll mark bits in mDirtyFlags, and executeBindings consumes them to
 * refresh the click command.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

public class FragmentClockinBindingImpl extends FragmentClockinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives slots 2 to 6 to the views that have ids but no expressions; slots 0 and 1 hold the
        // tagged root and imBack.
        sViewsWithIds.put(R.id.im_ck_bg, 2);
        sViewsWithIds.put(R.id.view_pro_bg, 3);
        sViewsWithIds.put(R.id.rl_pro_bg_t, 4);
        sViewsWithIds.put(R.id.tv_pro_text, 5);
        sViewsWithIds.put(R.id.rv_ck_rule, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView imBack;

    /**
     * Bits: 0x1 the model, 0x2 full refresh. The starting -1 is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentClockinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClockinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero, because no observable fields are watched; this is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.imBack = (android.widget.ImageView) bindings[1];
        this.imBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to pass the 0x3 check in executeBindings.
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
            setViewModel((com.bravotec.preferred.ui.fragment.clockin.ClockInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.clockin.ClockInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls within the 0x3 mask, so the next pass rereads backOnClick from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable slots are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a change that arrives during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravotec.preferred.ui.fragment.clockin.ClockInViewModel viewModel = mViewModel;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelBackOnClick = null;

        // 0x3 covers a model change or a full refresh; with a null model the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Updated under the same mask that read the command, so imBack always receives the
            // value read in this pass.
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imBack, viewModelBackOnClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
