/*
 * Connects the balance screen's views to a BalanceViewModel. Three text views (user balance,
 * income total and backlog) stay in step both ways with the model's ObservableField<String>
 * values, and four views get click commands. The static tables let mapBindings fill the views
 * array, which the constructors split into fields before invalidateAll schedules the first pass.
 * setViewModel and the field listeners each OR a bit into mDirtyFlags under the instance lock.
 * executeBindings later takes and clears those bits and refreshes only the views they cover, while
 * the three inverse listeners copy text from a view back into its model field.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

public class FragmentBalanceBindingImpl extends FragmentBalanceBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slot in the bindings
        // array. Slots 0 to 7 are the views carrying expressions, and slots 8 to 12 come from this
        // table, which gives the 13 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_balance, 8);
        sViewsWithIds.put(R.id.ansv_balance, 9);
        sViewsWithIds.put(R.id.rv_balance, 10);
        sViewsWithIds.put(R.id.rl_balance_title, 11);
        sViewsWithIds.put(R.id.tv_balance_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    /**
     * These private views carry expressions but are not exposed by the base class; the constructor
     * fills them from slots 1 to 6, with the root LinearLayout in slot 0.
     */
    @NonNull
    private final android.widget.TextView tvTips;
    @NonNull
    private final android.widget.TextView tvUserBalance;
    @NonNull
    private final android.widget.Button btnWithdrawal;
    @NonNull
    private final android.widget.TextView tvSumIncome;
    @NonNull
    private final android.widget.LinearLayout llRebate;
    @NonNull
    private final android.widget.TextView tvBacklog;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userBalanceTextAttrChanged = new androidx.databinding.InverseBindingListener() {        @Override
        public void onChange() {
            // Inverse of viewModel.userBalance.get()
            //         is viewModel.userBalance.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserBalance);
            // localize variables for thread safety
            // viewModel.userBalance
            androidx.databinding.ObservableField<java.lang.String> viewModelUserBalance = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bravotec.preferred.ui.fragment.balance.BalanceViewModel viewModel = mViewModel;
            // viewModel.userBalance != null
            boolean viewModelUserBalanceJavaLangObjectNull = false;



            // Both the model and its userBalance field must be non-null, otherwise the typed text
            // is dropped. Setting the field makes it notify its listeners when the value changes,
            // which reaches onFieldChange slot 2 and marks bit 0x4.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserBalance = viewModel.userBalance;

                viewModelUserBalanceJavaLangObjectNull = (viewModelUserBalance) != (null);
                if (viewModelUserBalanceJavaLangObjectNull) {




                    viewModelUserBalance.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, carrying tvSumIncome's text into viewModel.sumIncome.
     */
    private androidx.databinding.InverseBindingListener sumIncomeTextAttrChanged = new androidx.databinding.InverseBindingListener() {        @Override
        public void onChange() {
            // Inverse of viewModel.sumIncome.get()
            //         is viewModel.sumIncome.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSumIncome);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sumIncome != null
            boolean viewModelSumIncomeJavaLangObjectNull = false;
            // viewModel.sumIncome
            androidx.databinding.ObservableField<java.lang.String> viewModelSumIncome = null;
            // viewModel
            com.bravotec.preferred.ui.fragment.balance.BalanceViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSumIncome = viewModel.sumIncome;

                viewModelSumIncomeJavaLangObjectNull = (viewModelSumIncome) != (null);
                if (viewModelSumIncomeJavaLangObjectNull) {




                    viewModelSumIncome.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, carrying tvBacklog's text into viewModel.backlog.
     */
    private androidx.databinding.InverseBindingListener backlogTextAttrChanged = new androidx.databinding.InverseBindingListener() {        @Override
        public void onChange() {
            // Inverse of viewModel.backlog.get()
            //         is viewModel.backlog.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBacklog);
            // localize variables for thread safety
            // viewModel
            com.bravotec.preferred.ui.fragment.balance.BalanceViewModel viewModel = mViewModel;
            // viewModel.backlog != null
            boolean viewModelBacklogJavaLangObjectNull = false;
            // viewModel.backlog
            androidx.databinding.ObservableField<java.lang.String> viewModelBacklog = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBacklog = viewModel.backlog;

                viewModelBacklogJavaLangObjectNull = (viewModelBacklog) != (null);
                if (viewModelBacklogJavaLangObjectNull) {




                    viewModelBacklog.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 sumIncome, 0x2 backlog, 0x4 userBalance, 0x8 the model itself, 0x10 full refresh.
     * The starting value of -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree of root and returns a 13-slot array. Tagged views go in
        // by their tag index, and id-only views go in by the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that updateRegistration uses in executeBindings:
        // 0 sumIncome, 1 backlog, 2 userBalance.
        super(bindingComponent, root, 3
            , (com.bravotec.preferred.widget.AnimationNestedScrollView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Each view's layout tag has served its purpose once the view sits in its slot, so it is
        // cleared.
        this.imBalanceBack.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[1];
        this.tvTips.setTag(null);
        this.tvUserBalance = (android.widget.TextView) bindings[2];
        this.tvUserBalance.setTag(null);
        this.btnWithdrawal = (android.widget.Button) bindings[3];
        this.btnWithdrawal.setTag(null);
        this.tvSumIncome = (android.widget.TextView) bindings[4];
        this.tvSumIncome.setTag(null);
        this.llRebate = (android.widget.LinearLayout) bindings[5];
        this.llRebate.setTag(null);
        this.tvBacklog = (android.widget.TextView) bindings[6];
        this.tvBacklog.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view can
        // find it.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x10 alone is enough. Every mask in
                // executeBindings (0x19, 0x1a, 0x1c, 0x18, 0x10) contains 0x10, so every block
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the model, is accepted. Any other id leaves the binding untouched
        // and returns false.
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.balance.BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.balance.BalanceViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass triggered below reads the new
        // model. Bit 0x8 is in the masks 0x19, 0x1a, 0x1c and 0x18 but not in the watcher block's
        // 0x10, so replacing the model rereads every value without attaching the watchers again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a bit was marked and a rebind is due; an unknown slot returns
        // false.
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
        // Only fieldId 0 marks the sumIncome bit; any other id is ignored and returns false. The
        // two handlers below follow the same rule for backlog (0x2) and userBalance (0x4).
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
        // The flags are copied and zeroed in one locked step. A change arriving during this pass
        // then sets fresh bits for the next pass instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBacklogGet = null;
        java.lang.String viewModelUserBalanceGet = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelRebateOnClick = null;
        com.bravotec.preferred.ui.fragment.balance.BalanceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSumIncome = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBacklog = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelWithdeawalOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserBalance = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelTipsOnClick = null;
        java.lang.String viewModelSumIncomeGet = null;

        // 0x19 is sumIncome (0x1), the model (0x8) and full refresh (0x10). For example, a new
        // model sets 0x8, and 0x8 & 0x19 = 0x8 is non-zero, so sumIncome is read again from the
        // new model.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sumIncome
                    viewModelSumIncome = viewModel.sumIncome;
                }
                // Moves the slot-0 listener onto the current field. With a null model the field is
                // null and the slot is cleared, so a field of an old model no longer triggers
                // rebinds.
                updateRegistration(0, viewModelSumIncome);

                if (viewModelSumIncome != null) {
                    // read viewModel.sumIncome.get()
                    viewModelSumIncomeGet = viewModelSumIncome.get();
                }
        }
        // 0x1a is backlog (0x2), the model (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backlog
                    viewModelBacklog = viewModel.backlog;
                }
                updateRegistration(1, viewModelBacklog);

                if (viewModelBacklog != null) {
                    // read viewModel.backlog.get()
                    viewModelBacklogGet = viewModelBacklog.get();
                }
        }
        // 0x1c is userBalance (0x4), the model (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userBalance
                    viewModelUserBalance = viewModel.userBalance;
                }
                updateRegistration(2, viewModelUserBalance);

                if (viewModelUserBalance != null) {
                    // read viewModel.userBalance.get()
                    viewModelUserBalanceGet = viewModelUserBalance.get();
                }
        }
        // The commands are plain fields and are not observed, so they are read only when the model
        // is replaced or on a full refresh. With a null model all four stay null and are passed on
        // as null.
        if ((dirtyFlags & 0x18L) != 0) {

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
        if ((dirtyFlags & 0x18L) != 0) {

            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imBalanceBack, viewModelBackOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTips, viewModelTipsOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnWithdrawal, viewModelWithdeawalOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRebate, viewModelRebateOnClick, false);
        }
        // Each text view is rewritten only under its own mask. For example, a change to
        // userBalance alone sets 0x4: 0x4 & 0x1c is non-zero, while 0x4 & 0x19 and 0x4 & 0x1a are
        // zero, so only tvUserBalance gets new text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBalance, viewModelUserBalanceGet);
        }
        // The watchers are attached only on a full refresh. The listeners read mViewModel each
        // time they fire, so a later setViewModel needs no new attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserBalance, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userBalanceTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSumIncome, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sumIncomeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBacklog, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, backlogTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Set after the watchers are attached, so on the first pass the attached watcher is
            // already in place when the income text is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSumIncome, viewModelSumIncomeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacklog, viewModelBacklogGet);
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
