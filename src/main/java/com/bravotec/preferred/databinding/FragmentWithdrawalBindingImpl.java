/*
 * Keeps five observable strings of the view model in TextViews and sets the toolbar model and
 * click commands only when the model itself changes. setViewModel marks bit 0x20, and a change to
 * a watched field reaches onFieldChange and marks that field's own bit; both lead to a rebind.
 * executeBindings takes and clears the flags under the lock, then re-registers and reads each
 * dirty field. It writes the views after all reads and finishes by running the included title
 * bar's bindings. Local slots 0 to 4 match the updateRegistration indices and the onFieldChange
 * cases, while bits 0x20 and 0x40 stand for a new model and a full invalidation.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

/**
 * Binds WithdrawalViewModel to fragment_withdrawal: the included title bar, the balance, total,
 * bound account and fee texts, and the bind and withdraw buttons. The amount group and the
 * Alipay row are found by id.
 */
public class FragmentWithdrawalBindingImpl extends FragmentWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array: the root at 0, bound views at 1 to 6, the include
        // at 7, and id-only views at 8 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the root (slot 0), and its TitleViewBinding is stored at slot 7,
        // as the constructor reads it.
        sIncludes.setIncludes(0,
            new String[] {"title_view"},
            new int[] {7},
            new int[] {R.layout.title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_alipay, 8);
        sViewsWithIds.put(R.id.rt_alipay, 9);
        sViewsWithIds.put(R.id.xrg_withdrawal, 10);
        sViewsWithIds.put(R.id.rt_withdrawal_es, 11);
        sViewsWithIds.put(R.id.rt_withdrawal_ws, 12);
        sViewsWithIds.put(R.id.rt_withdrawal_yb, 13);
    }
    // views
    @Nullable
    private final com.bravotec.preferred.databinding.TitleViewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * mboundView1, 2, 3 and 5 receive userBalance, sumWithdraw, payAccount and commissionCharge
     * respectively, as written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This button gets both its label from btpaytext and bindOnClick as its click command.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * This button gets only payOnClick; its text is not set by this binding.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // dirty flags: see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public FragmentWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are the ObservableField slots 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (me.shihao.library.XRadioGroup) bindings[10]
            );
        this.mboundView0 = (com.bravotec.preferred.databinding.TitleViewBinding) bindings[7];
        // Registers the title bar as a contained binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (for example 0x61 = 0x40 | 0x20 |
                // 0x1), so a full invalidation reruns every read and write.
                mDirtyFlags = 0x40L;
        }
        // The title bar's pending state is not covered by these flags, so it must be invalidated
        // separately.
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
        // Reports pending work when only the title bar is dirty, so executePendingBindings still
        // runs it through this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.withdrawal.WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.withdrawal.WithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because every mask includes 0x20, a new model rereads all five fields.
            // Re-registration also moves the observers off the old model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property id 2 (viewModel) to this binding's listeners, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library
        // that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSumWithdraw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtpaytext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommissionCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelUserBalance, int fieldId) {
        // ObservableField.set notifies with fieldId 0 for the whole value, so only that id marks
        // the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after userBalance.set, the flags are 0x1. Only the 0x61 sections
                    // match (0x1 & 0x62 = 0), so mboundView1 alone is reread and rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSumWithdraw(androidx.databinding.ObservableField<java.lang.String> ViewModelSumWithdraw, int fieldId) {
        // Same pattern as userBalance, with bit 0x2, which selects the 0x62 sections that feed
        // mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelPayAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtpaytext(androidx.databinding.ObservableField<java.lang.String> ViewModelBtpaytext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommissionCharge(androidx.databinding.ObservableField<java.lang.String> ViewModelCommissionCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means that a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass never mixes fields from two models.
        com.bravotec.preferred.ui.fragment.withdrawal.WithdrawalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserBalance = null;
        java.lang.String viewModelUserBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSumWithdraw = null;
        java.lang.String viewModelSumWithdrawGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayAccount = null;
        java.lang.String viewModelPayAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtpaytext = null;
        java.lang.String viewModelBtpaytextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommissionCharge = null;
        java.lang.String viewModelCommissionChargeGet = null;
        com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelBindOnClick = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelPayOnClick = null;

        // 0x7f covers all seven flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userBalance
                        viewModelUserBalance = viewModel.userBalance;
                    }
                    // Called even when the field is null, which drops the observer on the previous
                    // field. Slot 0 matches case 0 of onFieldChange.
                    updateRegistration(0, viewModelUserBalance);

                    // A null model or field leaves the value null, and the adapter then writes
                    // null to the view.
                    if (viewModelUserBalance != null) {
                        // read viewModel.userBalance.get()
                        viewModelUserBalanceGet = viewModelUserBalance.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sumWithdraw
                        viewModelSumWithdraw = viewModel.sumWithdraw;
                    }
                    updateRegistration(1, viewModelSumWithdraw);

                    if (viewModelSumWithdraw != null) {
                        // read viewModel.sumWithdraw.get()
                        viewModelSumWithdrawGet = viewModelSumWithdraw.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payAccount
                        viewModelPayAccount = viewModel.payAccount;
                    }
                    updateRegistration(2, viewModelPayAccount);

                    if (viewModelPayAccount != null) {
                        // read viewModel.payAccount.get()
                        viewModelPayAccountGet = viewModelPayAccount.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btpaytext
                        viewModelBtpaytext = viewModel.btpaytext;
                    }
                    updateRegistration(3, viewModelBtpaytext);

                    if (viewModelBtpaytext != null) {
                        // read viewModel.btpaytext.get()
                        viewModelBtpaytextGet = viewModelBtpaytext.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commissionCharge
                        viewModelCommissionCharge = viewModel.commissionCharge;
                    }
                    updateRegistration(4, viewModelCommissionCharge);

                    if (viewModelCommissionCharge != null) {
                        // read viewModel.commissionCharge.get()
                        viewModelCommissionChargeGet = viewModelCommissionCharge.get();
                    }
            }
            // The toolbar model and the commands are plain fields and are not observed. They are
            // read only on a new model or full invalidation, so reassigning them inside the same
            // model does not reach the views.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.bindOnClick
                        viewModelBindOnClick = viewModel.bindOnClick;
                        // read viewModel.payOnClick
                        viewModelPayOnClick = viewModel.payOnClick;
                    }
            }
        }
        // Writes happen only after every read, using the values gathered above.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelBindOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPayOnClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserBalanceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSumWithdrawGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPayAccountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView4 is the bind button, so btpaytext becomes its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBtpaytextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCommissionChargeGet);
        }
        // Runs last so the title bar binds the toolbar model set above within this same pass.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userBalance
        flag 1 (0x2L): viewModel.sumWithdraw
        flag 2 (0x4L): viewModel.payAccount
        flag 3 (0x8L): viewModel.btpaytext
        flag 4 (0x10L): viewModel.commissionCharge
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
