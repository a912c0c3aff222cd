/*
 * Binds an order-details layout to an OrderDetailsViewModel and keeps the two in step in both
 * directions. The constructor finds the views through mapBindings. Change callbacks and setters
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits under
 * a lock, reads again only the view-model fields whose bits are set, and writes them into the
 * views. Inverse listeners on the text views copy text from the views back into the matching
 * ObservableFields. The included title binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.bravotec.preferred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravotec.preferred.R;

/**
 * Each observable view-model field has its own registration slot (0–10) and its own dirty bit. Bit
 * 11 marks a new view model and bit 12 marks a full rebind. The flag-mapping table at the end of
 * the class is the key that links slots, bits and fields.
 */
public class FragmentOrderdetailsBindingImpl extends FragmentOrderdetailsBinding  {

    /**
     * Describes the include in this layout. The constructor passes it to mapBindings so that the
     * included layout's binding ends up in its own slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor. Slots 0–13 are bound views plus the include, and slots 14–19 are
        // the views with ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Inside the view at index 1, the title_view layout is inflated as an include and its
        // binding is stored at index 13. That index is later cast to TitleViewBinding as
        // mboundView13.
        sIncludes.setIncludes(1,
            new String[] {"title_view"},
            new int[] {13},
            new int[] {R.layout.title_view});
        // Views that have an id but no binding expressions are mapped to slots 14–19. The private
        // constructor hands those slots to the superclass as its typed view fields, not to
        // mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ansv_od, 14);
        sViewsWithIds.put(R.id.rl_od, 15);
        sViewsWithIds.put(R.id.im_order_statu_icon, 16);
        sViewsWithIds.put(R.id.ll_od_czzh, 17);
        sViewsWithIds.put(R.id.tv_order_tishi, 18);
        sViewsWithIds.put(R.id.rv_od_goods, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RelativeLayout at index 1 that holds the included title view. It carries no expressions
     * of its own.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The button whose visibility comes from btvisb and whose click is wired to payOnClick.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * The binding of the included title layout. Its invalidation, pending state, lifecycle owner
     * and execution are all forwarded from this binding's own methods.
     */
    @NonNull
    private final com.bravotec.preferred.databinding.TitleViewBinding mboundView13;
    /**
     * The image whose visibility follows ordertimevisb.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the TextWatcher that executeBindings attaches to mboundView10. It fires
        // whenever that view's text changes, including changes made by setText during a binding
        // pass.
        @Override
        public void onChange() {
            // Inverse of ViewModel.createTime.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // mViewModel is read once into a local so that the null check and the write below act
            // on the same instance.
            com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
            // If there is no view model, or the field is null, the edited text is dropped and
            // nothing is stored.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = viewModel.createTime;
                if (viewModelCreateTime != null) {
                    // Storing the value makes the ObservableField notify slot 3, which sets dirty
                    // bit 0x8 and schedules a pass. That pass writes the same text back, and the
                    // adapter's setText leaves the view alone when the contents are equal, so this
                    // round trip does not repeat.
                    viewModelCreateTime.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView11's text back into orderNumber. It follows the same null rules as the
     * createTime listener above, and the write marks bit 0x100 through slot 8.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.orderNumber.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOrderNumber = viewModel.orderNumber;
                if (viewModelOrderNumber != null) {
                    viewModelOrderNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into orderstatustext, which leads to slot 6 and bit 0x40. Nothing
     * is stored when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.orderstatustext.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOrderstatustext = viewModel.orderstatustext;
                if (viewModelOrderstatustext != null) {
                    viewModelOrderstatustext.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into sytimetext, which leads to slot 10 and bit 0x400. Nothing is
     * stored when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.sytimetext.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSytimetext = viewModel.sytimetext;
                if (viewModelSytimetext != null) {
                    viewModelSytimetext.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into rechargeAccount, which leads to slot 4 and bit 0x10. Nothing
     * is stored when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.rechargeAccount.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRechargeAccount = viewModel.rechargeAccount;
                if (viewModelRechargeAccount != null) {
                    viewModelRechargeAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into buyType, which leads to slot 1 and bit 0x2. Nothing is stored
     * when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.buyType.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBuyType = viewModel.buyType;
                if (viewModelBuyType != null) {
                    viewModelBuyType.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into buyFaceValue, which leads to slot 9 and bit 0x200. Nothing is
     * stored when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.buyFaceValue.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBuyFaceValue = viewModel.buyFaceValue;
                if (viewModelBuyFaceValue != null) {
                    viewModelBuyFaceValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into goodsTotal, which leads to slot 5 and bit 0x20. Nothing is
     * stored when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.goodsTotal.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGoodsTotal = viewModel.goodsTotal;
                if (viewModelGoodsTotal != null) {
                    viewModelGoodsTotal.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into payType, which leads to slot 7 and bit 0x80. Nothing is
     * stored when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.payType.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPayType = viewModel.payType;
                if (viewModelPayType != null) {
                    viewModelPayType.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Walks the inflated view tree once with mapBindings, using 20 slots plus the include and id
     * tables. The resulting array is then handed to the private constructor, which casts each slot
     * to its view type.
     */
    public FragmentOrderdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentOrderdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the superclass how many observable registration slots to reserve. It
        // matches slots 0–10 used by updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 11
            , (com.bravotec.preferred.widget.AnimationNestedScrollView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Each bound view's tag is cleared after it has been located, so the tag mapBindings used
        // to find it does not stay on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        // The included binding is not a View, so it gets no tag reset. Instead setContainedBinding
        // links it to this binding as its parent.
        this.mboundView13 = (com.bravotec.preferred.databinding.TitleViewBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views show only what the layout itself
        // set.
        invalidateAll();
    }

    /**
     * Only the full-rebind bit 0x1000 is set, because every mask tested in executeBindings
     * includes 0x1000. For example, 0x1000 & 0x1808 is non-zero, so every field is read and every
     * view, including the text watchers, is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included title binding is invalidated too, so that executeBindingsOn at the end of
        // the next pass refreshes it fully as well.
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the included binding has pending
     * work of its own. The flags are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers set the variable by numeric id. Any other id leaves the state unchanged and
     * returns false, so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2: viewModel
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x800 is set, and every mask in executeBindings contains
     * 0x800. Swapping the view model therefore re-reads all fields and re-registers all eleven
     * slots against the new instance's ObservableFields. A null view model is accepted: texts
     * become null, and visibilities unbox to 0.
     */
    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners on this binding that property 2, the view model, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded so the included binding follows the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and each slot maps
     * to bit 1 << slot. For example, slot 3 (createTime) sets 0x8. Returning true tells the base
     * class to schedule a rebind, while an unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtvisb((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBuyType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrdertimevisb((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRechargeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGoodsTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOrderstatustext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBuyFaceValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSytimetext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports. Any other property id
     * is ignored and causes no rebind.
     */
    private boolean onChangeViewModelBtvisb(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtvisb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks buyType text as stale (bit 0x2) so the next pass re-reads it and sets mboundView6.
     */
    private boolean onChangeViewModelBuyType(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the ordertimevisb visibility as stale (bit 0x4), which affects only mboundView2.
     */
    private boolean onChangeViewModelOrdertimevisb(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOrdertimevisb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks createTime as stale (bit 0x8), which affects only mboundView10.
     */
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks rechargeAccount as stale (bit 0x10), which affects mboundView5.
     */
    private boolean onChangeViewModelRechargeAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelRechargeAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks goodsTotal as stale (bit 0x20), which affects mboundView8.
     */
    private boolean onChangeViewModelGoodsTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks orderstatustext as stale (bit 0x40), which affects mboundView3.
     */
    private boolean onChangeViewModelOrderstatustext(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderstatustext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks payType as stale (bit 0x80), which affects mboundView9.
     */
    private boolean onChangeViewModelPayType(androidx.databinding.ObservableField<java.lang.String> ViewModelPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks orderNumber as stale (bit 0x100), which affects mboundView11.
     */
    private boolean onChangeViewModelOrderNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks buyFaceValue as stale (bit 0x200), which affects mboundView7.
     */
    private boolean onChangeViewModelBuyFaceValue(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyFaceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks sytimetext as stale (bit 0x400), which affects mboundView4.
     */
    private boolean onChangeViewModelSytimetext(androidx.databinding.ObservableField<java.lang.String> ViewModelSytimetext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every view-model value whose bit is set and re-registers
     * the observers. Then it writes into only the views whose bits are set, and finally it
     * executes the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives during the
        // pass then sets fresh bits for the next pass instead of being wiped out by a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        int viewModelBtvisbUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtvisb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyType = null;
        int viewModelOrdertimevisbUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOrdertimevisb = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelPayOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSytimetext = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRechargeAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNumber = null;
        java.lang.String viewModelSytimetextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        java.lang.String viewModelRechargeAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsTotal = null;
        java.lang.String viewModelOrderstatustextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderstatustext = null;
        java.lang.String viewModelBuyTypeGet = null;
        java.lang.String viewModelOrderNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyFaceValue = null;
        com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelCreateTimeGet = null;
        java.lang.String viewModelGoodsTotalGet = null;
        java.lang.String viewModelBuyFaceValueGet = null;
        java.lang.String viewModelPayTypeGet = null;

        // 0x1fff covers bits 0–12. When none is set, no value is read and the locals keep their
        // null or 0 defaults.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 combines btvisb (0x1), the view model (0x800) and full rebind (0x1000), so
            // visibility is re-read when any of the three changes.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.btvisb
                        viewModelBtvisb = viewModel.btvisb;
                    }
                    // Registration runs even when the field is null. That moves slot 0 off any old
                    // ObservableField, so changes on a replaced field stop marking this binding
                    // dirty.
                    updateRegistration(0, viewModelBtvisb);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.btvisb.get())
                    viewModelBtvisbUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtvisb != null ? viewModelBtvisb.get() : null);
            }
            // payOnClick and toolbarViewModel are plain fields and not observable. They are picked
            // up only when the view model is set or on a full rebind, so a later reassignment
            // inside the view model goes unseen.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.payOnClick
                        viewModelPayOnClick = viewModel.payOnClick;
                        // read ViewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // Each block from here on follows the same pattern: read the field, re-register its
            // slot, then read its current value if the field is not null. The mask is that field's
            // bit plus 0x1800.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.buyType
                        viewModelBuyType = viewModel.buyType;
                    }
                    updateRegistration(1, viewModelBuyType);


                    if (viewModelBuyType != null) {
                        // read ViewModel.buyType.get()
                        viewModelBuyTypeGet = viewModelBuyType.get();
                    }
            }
            // ordertimevisb is unboxed in the same way as btvisb, so a null Integer or a missing
            // field gives 0.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ordertimevisb
                        viewModelOrdertimevisb = viewModel.ordertimevisb;
                    }
                    updateRegistration(2, viewModelOrdertimevisb);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ordertimevisb.get())
                    viewModelOrdertimevisbUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrdertimevisb != null ? viewModelOrdertimevisb.get() : null);
            }
            // createTime uses slot 3, with mask 0x1808 = 0x8 | 0x800 | 0x1000.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.createTime
                        viewModelCreateTime = viewModel.createTime;
                    }
                    updateRegistration(3, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read ViewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }
            // rechargeAccount uses slot 4, with mask 0x1810.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rechargeAccount
                        viewModelRechargeAccount = viewModel.rechargeAccount;
                    }
                    updateRegistration(4, viewModelRechargeAccount);


                    if (viewModelRechargeAccount != null) {
                        // read ViewModel.rechargeAccount.get()
                        viewModelRechargeAccountGet = viewModelRechargeAccount.get();
                    }
            }
            // goodsTotal uses slot 5, with mask 0x1820.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.goodsTotal
                        viewModelGoodsTotal = viewModel.goodsTotal;
                    }
                    updateRegistration(5, viewModelGoodsTotal);


                    if (viewModelGoodsTotal != null) {
                        // read ViewModel.goodsTotal.get()
                        viewModelGoodsTotalGet = viewModelGoodsTotal.get();
                    }
            }
            // orderstatustext uses slot 6, with mask 0x1840.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.orderstatustext
                        viewModelOrderstatustext = viewModel.orderstatustext;
                    }
                    updateRegistration(6, viewModelOrderstatustext);


                    if (viewModelOrderstatustext != null) {
                        // read ViewModel.orderstatustext.get()
                        viewModelOrderstatustextGet = viewModelOrderstatustext.get();
                    }
            }
            // payType uses slot 7, with mask 0x1880.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.payType
                        viewModelPayType = viewModel.payType;
                    }
                    updateRegistration(7, viewModelPayType);


                    if (viewModelPayType != null) {
                        // read ViewModel.payType.get()
                        viewModelPayTypeGet = viewModelPayType.get();
                    }
            }
            // orderNumber uses slot 8, with mask 0x1900.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.orderNumber
                        viewModelOrderNumber = viewModel.orderNumber;
                    }
                    updateRegistration(8, viewModelOrderNumber);


                    if (viewModelOrderNumber != null) {
                        // read ViewModel.orderNumber.get()
                        viewModelOrderNumberGet = viewModelOrderNumber.get();
                    }
            }
            // buyFaceValue uses slot 9, with mask 0x1a00.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.buyFaceValue
                        viewModelBuyFaceValue = viewModel.buyFaceValue;
                    }
                    updateRegistration(9, viewModelBuyFaceValue);


                    if (viewModelBuyFaceValue != null) {
                        // read ViewModel.buyFaceValue.get()
                        viewModelBuyFaceValueGet = viewModelBuyFaceValue.get();
                    }
            }
            // sytimetext uses slot 10, with mask 0x1c00 = 0x400 | 0x800 | 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sytimetext
                        viewModelSytimetext = viewModel.sytimetext;
                    }
                    updateRegistration(10, viewModelSytimetext);


                    if (viewModelSytimetext != null) {
                        // read ViewModel.sytimetext.get()
                        viewModelSytimetextGet = viewModelSytimetext.get();
                    }
            }
        }
        // Every view write below tests the same mask as its read block above. That guarantees the
        // local it uses was filled in during this pass and is not a leftover default.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCreateTimeGet);
        }
        // The inverse text watchers are attached only under the full-rebind bit, which is set by
        // the constructor's invalidateAll and by later invalidateAll calls. Setting a new view
        // model does not re-attach them, and it does not need to, because the listeners read
        // mViewModel at call time.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // orderNumber text goes into mboundView11.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOrderNumberGet);
        }
        // The Integer is used as the visibility value as it is, so the view model must hold one of
        // the View visibility constants. When the value is null, safeUnbox gives 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView12.setVisibility(viewModelBtvisbUnboxed);
        }
        // The click command and the toolbar model change only with the view model or on a full
        // rebind. The toolbar model is passed to the included title binding.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelPayOnClick, false);
                this.mboundView13.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // mboundView2's visibility follows ordertimevisb. As with the button, a null value unboxes
        // to 0, which is VISIBLE.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView2.setVisibility(viewModelOrdertimevisbUnboxed);
        }
        // orderstatustext goes into mboundView3.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderstatustextGet);
        }
        // sytimetext goes into mboundView4.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSytimetextGet);
        }
        // rechargeAccount goes into mboundView5.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRechargeAccountGet);
        }
        // buyType goes into mboundView6.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBuyTypeGet);
        }
        // buyFaceValue goes into mboundView7.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBuyFaceValueGet);
        }
        // goodsTotal goes into mboundView8.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGoodsTotalGet);
        }
        // payType goes into mboundView9.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPayTypeGet);
        }
        // The included title binding runs last, after setToolbarViewModel above. Its pass
        // therefore sees the toolbar model from this pass.
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btvisb
        flag 1 (0x2L): viewModel.buyType
        flag 2 (0x4L): viewModel.ordertimevisb
        flag 3 (0x8L): viewModel.createTime
        flag 4 (0x10L): viewModel.rechargeAccount
        flag 5 (0x20L): viewModel.goodsTotal
        flag 6 (0x40L): viewModel.orderstatustext
        flag 7 (0x80L): viewModel.payType
        flag 8 (0x100L): viewModel.orderNumber
        flag 9 (0x200L): viewModel.buyFaceValue
        flag 10 (0x400L): viewModel.sytimetext
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): full rebind
    flag mapping end*/
}
