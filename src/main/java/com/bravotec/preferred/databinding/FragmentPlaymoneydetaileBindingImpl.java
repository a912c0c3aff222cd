/*
 * Binds PlayMoneyDetaileViewModel to fragment_playmoneydetaile. mapBindings fills thirteen slots
 * from the tag and id tables. The constructor hands six of them to the base class and keeps the
 * root, three text views, a button and a clickable row. Three ObservableField<String> values are
 * registered in local slots, and each change callback sets one dirty bit. executeBindings
 * reapplies only what the bits call for: each text depends on its own bit plus the view-model and
 * full-refresh bits, and the four click commands depend only on the latter two.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

/**
 * Binds PlayMoneyDetaileViewModel to the game balance layout, slot for slot like the balance
 * binding: 0x1 sumIncome, 0x2 backlog, 0x4 userBalance, 0x8 viewModel, 0x10 full refresh.
 */
public class FragmentPlaymoneydetaileBindingImpl extends FragmentPlaymoneydetaileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 7 are the root and the tagged views, 8 to 12 the views found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_balance, 8);
        sViewsWithIds.put(R.id.ansv_balance, 9);
        sViewsWithIds.put(R.id.rv_balance, 10);
        sViewsWithIds.put(R.id.rl_balance_title, 11);
        sViewsWithIds.put(R.id.tv_balance_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this text runs tipsOnClick.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows userBalance.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Clicking this button runs withdeawalOnClick.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Shows sumIncome.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Clicking this row runs rebateOnClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows backlog.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlaymoneydetaileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPlaymoneydetaileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 sumIncome, 1 backlog, 2 userBalance.
        super(bindingComponent, root, 3
            , (com.bravotec.preferred.widget.AnimationNestedScrollView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // imBalanceBack is a tagged view in slot 7, so, like the private views, its layout tag is
        // cleared after mapping.
        this.imBalanceBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; every mask checked in executeBindings includes
                // 0x10, so all texts and commands are reapplied.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.bravotec.preferred.ui.fragment.playmoneydetaile.PlayMoneyDetaileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.playmoneydetaile.PlayMoneyDetaileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 also appears in every mask in executeBindings, so a new model is re-read in
            // full, like a full refresh.
            mDirtyFlags |= 0x8L;
        }
        // Property id 2 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its dirty bit: slot n sets bit 1 << n, so slot 2
        // sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSumIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBacklog((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSumIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelSumIncome, int fieldId) {
        // ObservableField signals a new value with field id 0; returning true asks the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBacklog(androidx.databinding.ObservableField<java.lang.String> ViewModelBacklog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelUserBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field change during the pass sets new
            // bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBacklogGet = null;
        java.lang.String viewModelUserBalanceGet = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelRebateOnClick = null;
        // Every read in this pass goes through this one local copy of mViewModel.
        com.bravotec.preferred.ui.fragment.playmoneydetaile.PlayMoneyDetaileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSumIncome = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBacklog = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelWithdeawalOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserBalance = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelTipsOnClick = null;
        java.lang.String viewModelSumIncomeGet = null;

        // 0x19 = sumIncome | viewModel | full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

                // A null view model skips the read, leaving viewModelSumIncome null for the
                // registration below.
                if (viewModel != null) {
                    // read viewModel.sumIncome
                    viewModelSumIncome = viewModel.sumIncome;
                }
                // Re-registering slot 0 moves the listener to the current sumIncome field, or
                // removes it when the model or field is null, so an old model's field stops
                // triggering rebinds.
                updateRegistration(0, viewModelSumIncome);

                // With no model or no field the text value stays null and is applied as such.
                if (viewModelSumIncome != null) {
                    // read viewModel.sumIncome.get()
                    viewModelSumIncomeGet = viewModelSumIncome.get();
                }
        }
        // 0x1a = backlog | viewModel | full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backlog
                    viewModelBacklog = viewModel.backlog;
                }
                // Slot 1 is re-registered on the same rule as slot 0, tracking backlog.
                updateRegistration(1, viewModelBacklog);

                if (viewModelBacklog != null) {
                    // read viewModel.backlog.get()
                    viewModelBacklogGet = viewModelBacklog.get();
                }
        }
        // 0x1c = userBalance | viewModel | full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userBalance
                    viewModelUserBalance = viewModel.userBalance;
                }
                // Slot 2 follows the same rule for userBalance.
                updateRegistration(2, viewModelUserBalance);

                if (viewModelUserBalance != null) {
                    // read viewModel.userBalance.get()
                    viewModelUserBalanceGet = viewModelUserBalance.get();
                }
        }
        // The commands are plain fields, read again only for a new view model or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null view model leaves all four commands null, and they are passed to
                // ViewAdapter.onClickCommand that way.
                if (viewModel != null) {
                    // read viewModel.withdeawalOnClick
                    viewModelWithdeawalOnClick = viewModel.withdeawalOnClick;
                    // read viewModel.tipsOnClick
                    viewModelTipsOnClick = viewModel.tipsOnClick;
                    // read viewModel.rebateOnClick
                    viewModelRebateOnClick = viewModel.rebateOnClick;
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.backOnClick;
                }
        }
        // Example: a userBalance change alone gives dirtyFlags 0x4; 0x4 & 0x18 is 0, so no click
        // command is reapplied, and only the 0x1c branch below sets mboundView2.
        if ((dirtyFlags & 0x18L) != 0) {

            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imBalanceBack, viewModelBackOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelTipsOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelWithdeawalOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelRebateOnClick, false);
        }
        // Applies userBalance to mboundView2; like the two below, it runs only when its own bit,
        // 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserBalanceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: after setViewModel the flags hold 0x8, and 0x8 & 0x19 is nonzero, so this
            // text is set even though sumIncome itself did not signal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSumIncomeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBacklogGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sumIncome
        flag 1 (0x2L): viewModel.backlog
        flag 2 (0x4L): viewModel.userBalance
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
