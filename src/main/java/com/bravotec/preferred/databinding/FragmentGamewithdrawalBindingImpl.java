/*
 * Binds a withdrawal screen layout to a GameWithdrawalViewModel. It pushes seven observable
 * fields, three click commands and a toolbar model into the views, and writes edits from four text
 * views back into their fields. Changes are tracked in mDirtyFlags: onFieldChange and setViewModel
 * OR in bits, and invalidateAll sets the full-rebind bit. Each executeBindings pass takes and
 * clears the flags under the object lock, then refreshes only the views whose mask matches. Field
 * registrations 0 to 6 are renewed on each pass so listeners follow whichever ObservableField
 * objects the current view model holds. An included title binding shares invalidation, pending
 * checks and the lifecycle owner, and is executed at the end of each pass.
 */
package com.bravotec.preferred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;
import com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the concrete view references for the layout and implements the refresh logic declared by
 * FragmentGamewithdrawalBinding. cdImHead and the three views found by id reach it through the
 * superclass constructor.
 */
public class FragmentGamewithdrawalBindingImpl extends FragmentGamewithdrawalBinding {

    /**
     * Describes the include in the root layout: slot 0 holds a title_view layout whose binding is
     * placed at slot 9 of the 13-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 10 to 12 so mapBindings can find views that carry no binding
     * expression. They are handed to the superclass but never written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_view"},
            new int[] {9},
            new int[] {R.layout.title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_alipay, 10);
        sViewsWithIds.put(R.id.rt_alipay, 11);
        sViewsWithIds.put(R.id.im_wx_head, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Binding of the included title layout, taken from slot 9. It receives the toolbar view model
     * and is invalidated, checked and executed together with this binding.
     */
    @Nullable
    private final com.bravotec.preferred.databinding.TitleViewBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView1 changes and copies it into viewModel.userBalance. If
        // the view model or the field is null, the edit is dropped. The set fires
        // onChangeViewModelUserBalance, which marks bit 0x40 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.userBalance
            //         is viewModel.userBalance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.userBalance
            androidx.databinding.ObservableField<java.lang.String> viewModelUserBalance = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userBalance != null
            boolean viewModelUserBalanceJavaLangObjectNull = false;
            // viewModel
            com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalViewModel viewModel = mViewModel;



            // Both checks are needed: the view model is null until setViewModel is called with
            // one, and the field it holds may itself be null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserBalance = viewModel.userBalance;

                viewModelUserBalanceJavaLangObjectNull = (viewModelUserBalance) != (null);
                if (viewModelUserBalanceJavaLangObjectNull) {




                    // When the next pass writes this same text back into mboundView1, the
                    // adapter's setText leaves the view alone because the text already matches, so
                    // the round trip stops there.
                    viewModelUserBalance.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView2 and viewModel.sumWithdraw; a successful set marks bit 0x8
        // through onChangeViewModelSumWithdraw.
        @Override
        public void onChange() {
            // Inverse of viewModel.sumWithdraw
            //         is viewModel.sumWithdraw.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sumWithdraw
            androidx.databinding.ObservableField<java.lang.String> viewModelSumWithdraw = null;
            // viewModel.sumWithdraw != null
            boolean viewModelSumWithdrawJavaLangObjectNull = false;
            // viewModel
            com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSumWithdraw = viewModel.sumWithdraw;

                viewModelSumWithdrawJavaLangObjectNull = (viewModelSumWithdraw) != (null);
                if (viewModelSumWithdrawJavaLangObjectNull) {




                    viewModelSumWithdraw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView4 and viewModel.payAccount; a successful set marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.payAccount
            //         is viewModel.payAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.payAccount
            androidx.databinding.ObservableField<java.lang.String> viewModelPayAccount = null;
            // viewModel.payAccount != null
            boolean viewModelPayAccountJavaLangObjectNull = false;
            // viewModel
            com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayAccount = viewModel.payAccount;

                viewModelPayAccountJavaLangObjectNull = (viewModelPayAccount) != (null);
                if (viewModelPayAccountJavaLangObjectNull) {




                    viewModelPayAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the EditText mboundView6 and viewModel.moneytext; a successful set
        // marks bit 0x1, so the typed value flows back through the 0x181 block.
        @Override
        public void onChange() {
            // Inverse of viewModel.moneytext
            //         is viewModel.moneytext.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.moneytext
            androidx.databinding.ObservableField<java.lang.String> viewModelMoneytext = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.moneytext != null
            boolean viewModelMoneytextJavaLangObjectNull = false;
            // viewModel
            com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMoneytext = viewModel.moneytext;

                viewModelMoneytextJavaLangObjectNull = (viewModelMoneytext) != (null);
                if (viewModelMoneytextJavaLangObjectNull) {




                    viewModelMoneytext.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: bits 0-6 view model fields, bit 7 viewModel, bit 8 initial bind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 13-slot array: slots 0 to 8 for views with
     * bindings, 9 for the included title binding, and 10 to 12 for views found by id.
     */
    public FragmentGamewithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGamewithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register. It matches slots 0 to 6
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.cdImHead.setTag(null);
        this.mboundView0 = (com.bravotec.preferred.databinding.TitleViewBinding) bindings[9];
        // Records this binding as the parent of the included title binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root view with this binding so that a later lookup on the same view can return
        // it.
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every mask in
                // executeBindings includes it, and it is the only bit that attaches the text
                // watchers. Example: after invalidateAll, 0x100 & 0x181 is nonzero, so moneytext
                // is read and shown.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so its views are refreshed in the same
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. The included binding is checked afterwards, outside
            // the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel. Any other id is not handled here and makes the method
        // return false without changing anything.
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask. The next pass therefore rereads all seven
            // fields and the commands, and re-registers listeners on the new model's fields. The
            // 0x100 text watcher block is not rerun.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers that property 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is both the slot passed to updateRegistration and the dirty bit index; for
        // example, slot 3 marks 0x8 for sumWithdraw. Returning true asks the superclass to
        // schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoneytext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAllmoneytext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWxcdviesib((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSumWithdraw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPayAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBtpayviesib((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelUserBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoneytext(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneytext, int fieldId) {
        // Only fieldId 0 marks a bit; any other id returns false and leaves the flags as they are.
        // The same rule holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllmoneytext(androidx.databinding.ObservableField<java.lang.String> ViewModelAllmoneytext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to cdImHead.setVisibility in the apply phase.
     */
    private boolean onChangeViewModelWxcdviesib(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWxcdviesib, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSumWithdraw(androidx.databinding.ObservableField<java.lang.String> ViewModelSumWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelPayAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to the visibility of the mboundView5 button.
     */
    private boolean onChangeViewModelBtpayviesib(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtpayviesib, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelUserBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being written then sets fresh bits and gets its own pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so with a null view model every read below yields null, and
        // each view is set from that.
        java.lang.Integer viewModelWxcdviesibGet = null;
        java.lang.String viewModelSumWithdrawGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtpayviesib = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserBalance = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelAllOnClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBtpayviesibGet = 0;
        java.lang.String viewModelPayAccountGet = null;
        com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllmoneytext = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelPayOnClick = null;
        java.lang.String viewModelMoneytextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWxcdviesibGet = 0;
        java.lang.String viewModelUserBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWxcdviesib = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSumWithdraw = null;
        java.lang.String viewModelAllmoneytextGet = null;
        com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneytext = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelBindOnClick = null;
        java.lang.Integer viewModelBtpayviesibGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayAccount = null;

        // 0x1ff covers all nine bits. Each inner block reads one field when its own bit, the view
        // model bit 0x80 or the full bit 0x100 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Example: a moneytext change sets only 0x1. 0x1 & 0x181 is nonzero while the
                // other field masks give zero, so only this read and its matching write at the end
                // run.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.moneytext
                            viewModelMoneytext = viewModel.moneytext;
                        }
                        // Moves slot 0's listener onto the current moneytext field. A null field
                        // leaves the slot unregistered, which is how listeners follow a replaced
                        // view model.
                        updateRegistration(0, viewModelMoneytext);


                        if (viewModelMoneytext != null) {
                            // read viewModel.moneytext.get()
                            viewModelMoneytextGet = viewModelMoneytext.get();
                        }
                }
                // The commands and the toolbar model are plain references, not observables. They
                // are reread only when the view model is replaced or on a full rebind.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allOnClick
                            viewModelAllOnClick = viewModel.allOnClick;
                            // read viewModel.bindOnClick
                            viewModelBindOnClick = viewModel.bindOnClick;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.payOnClick
                            viewModelPayOnClick = viewModel.payOnClick;
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.allmoneytext
                            viewModelAllmoneytext = viewModel.allmoneytext;
                        }
                        updateRegistration(1, viewModelAllmoneytext);


                        if (viewModelAllmoneytext != null) {
                            // read viewModel.allmoneytext.get()
                            viewModelAllmoneytextGet = viewModelAllmoneytext.get();
                        }
                }
                // safeUnbox turns a null Integer into 0. A missing view model or null value
                // therefore leaves cdImHead at visibility 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.wxcdviesib
                            viewModelWxcdviesib = viewModel.wxcdviesib;
                        }
                        updateRegistration(2, viewModelWxcdviesib);


                        if (viewModelWxcdviesib != null) {
                            // read viewModel.wxcdviesib.get()
                            viewModelWxcdviesibGet = viewModelWxcdviesib.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wxcdviesib.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWxcdviesibGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWxcdviesibGet);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sumWithdraw
                            viewModelSumWithdraw = viewModel.sumWithdraw;
                        }
                        updateRegistration(3, viewModelSumWithdraw);


                        if (viewModelSumWithdraw != null) {
                            // read viewModel.sumWithdraw.get()
                            viewModelSumWithdrawGet = viewModelSumWithdraw.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.payAccount
                            viewModelPayAccount = viewModel.payAccount;
                        }
                        updateRegistration(4, viewModelPayAccount);


                        if (viewModelPayAccount != null) {
                            // read viewModel.payAccount.get()
                            viewModelPayAccountGet = viewModelPayAccount.get();
                        }
                }
                // Same unboxing as for wxcdviesib: a null btpayviesib value gives 0 and leaves
                // mboundView5 visible.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btpayviesib
                            viewModelBtpayviesib = viewModel.btpayviesib;
                        }
                        updateRegistration(5, viewModelBtpayviesib);


                        if (viewModelBtpayviesib != null) {
                            // read viewModel.btpayviesib.get()
                            viewModelBtpayviesibGet = viewModelBtpayviesib.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btpayviesib.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtpayviesibGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtpayviesibGet);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userBalance
                            viewModelUserBalance = viewModel.userBalance;
                        }
                        updateRegistration(6, viewModelUserBalance);


                        if (viewModelUserBalance != null) {
                            // read viewModel.userBalance.get()
                            viewModelUserBalanceGet = viewModelUserBalance.get();
                        }
                }
        }
        // Apply phase: each view is written only when its own mask matches, using the values read
        // above.
        if ((dirtyFlags & 0x184L) != 0) {

            this.cdImHead.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelWxcdviesibGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Hands the toolbar model to the included binding, which applies it when
            // executeBindingsOn runs at the end of this method.
            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // Rebinds the click handling of mboundView5, mboundView7 and mboundView8 to the
            // current commands. A null view model passes null commands.
            ViewAdapter.onClickCommand(this.mboundView5, viewModelBindOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelAllOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelPayOnClick, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserBalanceGet);
        }
        // Text watchers are attached only on a full rebind. The listeners are fixed fields of this
        // object that look up mViewModel when they fire, so a new view model needs no reattaching.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSumWithdrawGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPayAccountGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBtpayviesibGet);
        }
        // mboundView6 takes its hint from allmoneytext and its text from moneytext, so the hint
        // shows only while moneytext is empty.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView6.setHint(viewModelAllmoneytextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMoneytextGet);
        }
        // Runs the included title binding's pending work last, so the toolbar model set above
        // takes effect in this same pass.
        executeBindingsOn(mboundView0);
    }
}
