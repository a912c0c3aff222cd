/*
 * Keeps a goods-details layout and a GoodsDetailsViewModel in step in both directions: observable
 * fields fill TextViews, and a text watcher on each of those TextViews writes edits back into the
 * same field. The constructor takes views out of the inflated root by slot index and calls
 * invalidateAll, which marks everything dirty and asks for a rebind. Field observers and
 * setViewModel set bits in mDirtyFlags under a lock on this object. executeBindings takes and
 * clears that mask, re-reads only the fields whose bits are set, moves observers to the current
 * fields and updates the matching views. An included title binding follows the same cycle, since
 * invalidation, pending checks, the lifecycle owner and execution are all passed down to it.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

/**
 * Dirty bits follow the flag-mapping note at the end of the class: bits 0–12 are one per observed
 * field, bit 13 (0x2000) is the view model itself and bit 14 (0x4000) forces a full pass. Most
 * read and write blocks in executeBindings test their own field bit plus 0x6000, so a new view
 * model or a full invalidation refreshes them too. Every mask tested there includes 0x4000.
 */
public class FragmentGoodsdetailsBindingImpl extends FragmentGoodsdetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 28 to match the slot count given to mapBindings. Slots 0–16 hold views with
        // bindings, slot 17 holds the included title binding, and slots 18–27 hold the id-only
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The view in slot 1, kept as mboundView1, hosts the title_view include. Its binding
        // object is stored in slot 17 rather than a plain view.
        sIncludes.setIncludes(1,
            new String[] {"title_view"},
            new int[] {17},
            new int[] {R.layout.title_view});
        // These views carry an id but no binding expression. mapBindings places each one at the
        // given slot, so the constructor must read them back by exactly these numbers to pass them
        // to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ansv_gdetail, 18);
        sViewsWithIds.put(R.id.rl_banner, 19);
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.tv_gd_banner_size, 21);
        sViewsWithIds.put(R.id.tv_gd_name, 22);
        sViewsWithIds.put(R.id.rl_goodsdetails_quan, 23);
        sViewsWithIds.put(R.id.rv_gd_comment, 24);
        sViewsWithIds.put(R.id.im_goodsdetails_shop, 25);
        sViewsWithIds.put(R.id.rv_image_cont, 26);
        sViewsWithIds.put(R.id.ll_goods_image, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The TextViews in slots 3, 4, 6, 7, 9–14 and 16 are bound in both directions. executeBindings
     * writes field text into them, and a listener below copies user edits back into the same
     * field.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Binding object of the included title layout, taken from slot 17. It receives the toolbar
     * view model and is invalidated, queried, given the lifecycle owner and executed along with
     * this binding.
     */
    @NonNull
    private final com.bravotec.preferred.databinding.TitleViewBinding mboundView15;
    /**
     * Slot 15 container. It and the Button in slot 8 are both wired to the view model's buyOnClick
     * command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView151;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5 container whose visibility follows quanvisib.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the text watcher installed in executeBindings whenever mboundView10's text
        // changes. Setting tkfee makes its observer set bit 0x80 and schedule a rebind that writes
        // the same text back. TextViewBindingAdapter.setText skips text equal to what is shown, so
        // an edit does not loop.
        @Override
        public void onChange() {
            // writes the text back to viewModel.tkfee
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // mViewModel is read once into a local, so the null check and the use see the same
            // object. With no view model, or a null field, the edit is dropped and only the
            // TextView keeps it.
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTkfee = viewModel.tkfee;
                if (viewModelTkfee != null) {
                    viewModelTkfee.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView11; the resulting dpname change sets bit 0x10 and
        // refreshes only that TextView.
        @Override
        public void onChange() {
            // writes the text back to viewModel.dpname
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDpname = viewModel.dpname;
                if (viewModelDpname != null) {
                    viewModelDpname.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView12; the score1 change sets bit 0x200.
        @Override
        public void onChange() {
            // writes the text back to viewModel.score1
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScore1 = viewModel.score1;
                if (viewModelScore1 != null) {
                    viewModelScore1.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView13; the score2 change sets bit 0x4.
        @Override
        public void onChange() {
            // writes the text back to viewModel.score2
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScore2 = viewModel.score2;
                if (viewModelScore2 != null) {
                    viewModelScore2.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView14; the score3 change sets bit 0x100.
        @Override
        public void onChange() {
            // writes the text back to viewModel.score3
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScore3 = viewModel.score3;
                if (viewModelScore3 != null) {
                    viewModelScore3.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView16; the bttkfee change sets bit 0x800.
        @Override
        public void onChange() {
            // writes the text back to viewModel.bttkfee
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBttkfee = viewModel.bttkfee;
                if (viewModelBttkfee != null) {
                    viewModelBttkfee.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView3; the ypice change sets bit 0x20.
        @Override
        public void onChange() {
            // writes the text back to viewModel.ypice
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelYpice = viewModel.ypice;
                if (viewModelYpice != null) {
                    viewModelYpice.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView4; the yuexiao change sets bit 0x40.
        @Override
        public void onChange() {
            // writes the text back to viewModel.yuexiao
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelYuexiao = viewModel.yuexiao;
                if (viewModelYuexiao != null) {
                    viewModelYuexiao.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView6; the moneycont change sets bit 0x1.
        @Override
        public void onChange() {
            // writes the text back to viewModel.moneycont
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMoneycont = viewModel.moneycont;
                if (viewModelMoneycont != null) {
                    viewModelMoneycont.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView7; the quanterm change sets bit 0x1000.
        @Override
        public void onChange() {
            // writes the text back to viewModel.quanterm
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelQuanterm = viewModel.quanterm;
                if (viewModelQuanterm != null) {
                    viewModelQuanterm.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mboundView9; the couponinfomoney change sets bit 0x8.
        @Override
        public void onChange() {
            // writes the text back to viewModel.couponinfomoney
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCouponinfomoney = viewModel.couponinfomoney;
                if (viewModelCouponinfomoney != null) {
                    viewModelCouponinfomoney.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvGdPiceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for tvGdPice, the base-class TextView from slot 2; the pice change sets
        // bit 0x2.
        @Override
        public void onChange() {
            // writes the text back to viewModel.pice
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGdPice);
            com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPice = viewModel.pice;
                if (viewModelPice != null) {
                    viewModelPice.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 28-slot array using sIncludes and sViewsWithIds. The
     * private constructor then unpacks that array into typed fields.
     */
    public FragmentGoodsdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable slots. It matches the onFieldChange cases
     * 0–12 and the updateRegistration slots used in executeBindings; a new observed field would
     * need a new slot, a new bit and this count raised.
     */
    private FragmentGoodsdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.bravotec.preferred.widget.AnimationNestedScrollView) bindings[18]
            , (com.geek.banner.Banner) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view is cast from its slot and its tag cleared. Slot 2 is already held by the
        // base class as tvGdPice, so only its tag is cleared further down.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // Slot 17 holds the include's binding object, not a View, so it has no tag to clear.
        // setContainedBinding links it to this binding as its parent.
        this.mboundView15 = (com.bravotec.preferred.databinding.TitleViewBinding) bindings[17];
        setContainedBinding(this.mboundView15);
        this.mboundView151 = (android.widget.LinearLayout) bindings[15];
        this.mboundView151.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGdPice.setTag(null);
        // setRootTag lets the root view be mapped back to this binding object.
        setRootTag(root);
        // Must run last, after every field is assigned. It marks a full pass, which is also the
        // pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits. This loses nothing,
                // because 0x4000 is part of every mask tested in executeBindings, so the next pass
                // re-reads and rewrites everything.
                mDirtyFlags = 0x4000L;
        }
        // The include is invalidated as well, so its own full pass runs when executeBindingsOn
        // reaches it at the end of this binding's pass.
        mboundView15.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that the writers hold. The include keeps its
            // own flags and is asked separately, so pending work there also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id accepted; setViewModel passes the same id to
        // notifyPropertyChanged. Any other id returns false and changes nothing. An object of the
        // wrong type under id 2 fails the cast with a ClassCastException.
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel ViewModel) {
        // The field is stored before the bit is set, so a pass triggered by that bit sees the new
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any other pending bits. Bit 0x2000 is in every mask except the watcher
            // block's 0x4000, so all fields are re-read from the new object and observers move to
            // its fields. The watchers stay as installed, which still works because each listener
            // reads mViewModel at the moment it fires.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes with the same owner as this binding.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and case i sets bit 1 << i.
        // Example: a change in tkfee (slot 7) sets 0x80. Apart from the outer 0x7fff gate, 0x80
        // matches only the 0x6080 masks, so the next pass re-reads just tkfee and rewrites just
        // mboundView10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoneycont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScore2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponinfomoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDpname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelYpice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelYuexiao((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTkfee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelScore3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelScore1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                // Slot 10 is the only Integer field; every other slot holds a String.
                return onChangeViewModelQuanvisib((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelBttkfee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelQuanterm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0–12 reports no change and marks no bit.
        return false;
    }
    private boolean onChangeViewModelMoneycont(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneycont, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Set under the lock shared with executeBindings, so its take-and-clear cannot
                    // wipe this bit unseen.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPice(androidx.databinding.ObservableField<java.lang.String> ViewModelPice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore2(androidx.databinding.ObservableField<java.lang.String> ViewModelScore2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponinfomoney(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponinfomoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDpname(androidx.databinding.ObservableField<java.lang.String> ViewModelDpname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYpice(androidx.databinding.ObservableField<java.lang.String> ViewModelYpice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYuexiao(androidx.databinding.ObservableField<java.lang.String> ViewModelYuexiao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTkfee(androidx.databinding.ObservableField<java.lang.String> ViewModelTkfee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore3(androidx.databinding.ObservableField<java.lang.String> ViewModelScore3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore1(androidx.databinding.ObservableField<java.lang.String> ViewModelScore1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuanvisib(androidx.databinding.ObservableField<java.lang.Integer> ViewModelQuanvisib, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 refreshes only the visibility of mboundView5.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBttkfee(androidx.databinding.ObservableField<java.lang.String> ViewModelBttkfee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuanterm(androidx.databinding.ObservableField<java.lang.String> ViewModelQuanterm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // quanterm's read and write masks are written as 0x7000, which equals this
                    // 0x1000 combined with the shared 0x6000.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed in one locked step. A change that arrives during the rest of
        // the pass sets fresh bits and leads to another pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works from the same view model.
        com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel viewModel = mViewModel;
        // Locals start as null, and the unboxed visibility as 0. A read block whose mask fails
        // leaves its local unset, but the matching write block uses the same mask and is skipped
        // as well, so no unread null reaches a view.
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneycont = null;
        java.lang.String viewModelMoneycontGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPice = null;
        java.lang.String viewModelPiceGet = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelBuyOnClick = null;
        com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore2 = null;
        java.lang.String viewModelScore2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponinfomoney = null;
        java.lang.String viewModelCouponinfomoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDpname = null;
        java.lang.String viewModelDpnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYpice = null;
        java.lang.String viewModelYpiceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYuexiao = null;
        java.lang.String viewModelYuexiaoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTkfee = null;
        java.lang.String viewModelTkfeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore3 = null;
        java.lang.String viewModelScore3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore1 = null;
        java.lang.String viewModelScore1Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelQuanvisib = null;
        java.lang.Integer viewModelQuanvisibGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelQuanvisib = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBttkfee = null;
        java.lang.String viewModelBttkfeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuanterm = null;
        java.lang.String viewModelQuantermGet = null;

        // 0x7fff covers bits 0–14. When none of them is set, the read phase is skipped, and since
        // each write mask lies inside 0x7fff, no view is touched either.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Example: after setViewModel alone the mask is 0x2000, and 0x2000 & 0x6001 is
            // nonzero, so moneycont is read. After only a moneycont change the mask is 0x1, which
            // passes here but fails 0x6002 and every later test.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moneycont
                    viewModelMoneycont = viewModel.moneycont;
                }
                // Registration comes before get(). It moves slot 0's observer to the current
                // field, or drops it when the field or view model is null, so later set() calls on
                // that field mark bit 0x1.
                updateRegistration(0, viewModelMoneycont);
                if (viewModelMoneycont != null) {
                    // A null field or null value leaves the text null, and the TextView then shows
                    // nothing.
                    viewModelMoneycontGet = viewModelMoneycont.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pice
                    viewModelPice = viewModel.pice;
                }
                updateRegistration(1, viewModelPice);
                if (viewModelPice != null) {
                    viewModelPiceGet = viewModelPice.get();
                }
            }
            // buyOnClick and toolbarViewModel are plain fields, not observables, so no
            // registration slot covers them. They are re-read only when the viewModel is set again
            // or everything is invalidated. Reassigning either field on the same viewModel leaves
            // the old value bound.
            if ((dirtyFlags & 0x6000L) != 0) {
                // With a null view model both stay null, so the include gets no toolbar model and
                // both click targets get a null command.
                if (viewModel != null) {
                    // read viewModel.buyOnClick
                    viewModelBuyOnClick = viewModel.buyOnClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.score2
                    viewModelScore2 = viewModel.score2;
                }
                // Slot 2 of the observer table holds score2, even though score2 is shown in
                // mboundView13; slot numbers follow the flag mapping, not view order.
                updateRegistration(2, viewModelScore2);
                if (viewModelScore2 != null) {
                    viewModelScore2Get = viewModelScore2.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponinfomoney
                    viewModelCouponinfomoney = viewModel.couponinfomoney;
                }
                updateRegistration(3, viewModelCouponinfomoney);
                if (viewModelCouponinfomoney != null) {
                    viewModelCouponinfomoneyGet = viewModelCouponinfomoney.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dpname
                    viewModelDpname = viewModel.dpname;
                }
                updateRegistration(4, viewModelDpname);
                if (viewModelDpname != null) {
                    viewModelDpnameGet = viewModelDpname.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ypice
                    viewModelYpice = viewModel.ypice;
                }
                updateRegistration(5, viewModelYpice);
                if (viewModelYpice != null) {
                    viewModelYpiceGet = viewModelYpice.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.yuexiao
                    viewModelYuexiao = viewModel.yuexiao;
                }
                updateRegistration(6, viewModelYuexiao);
                if (viewModelYuexiao != null) {
                    viewModelYuexiaoGet = viewModelYuexiao.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tkfee
                    viewModelTkfee = viewModel.tkfee;
                }
                updateRegistration(7, viewModelTkfee);
                if (viewModelTkfee != null) {
                    viewModelTkfeeGet = viewModelTkfee.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.score3
                    viewModelScore3 = viewModel.score3;
                }
                updateRegistration(8, viewModelScore3);
                if (viewModelScore3 != null) {
                    viewModelScore3Get = viewModelScore3.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.score1
                    viewModelScore1 = viewModel.score1;
                }
                updateRegistration(9, viewModelScore1);
                if (viewModelScore1 != null) {
                    viewModelScore1Get = viewModelScore1.get();
                }
            }
            // A null field, null view model or null value becomes 0 through safeUnbox below, and
            // setVisibility treats 0 as View.VISIBLE. Example: quanvisib holding View.GONE (8)
            // hides mboundView5; setting it to null shows the container again.
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quanvisib
                    viewModelQuanvisib = viewModel.quanvisib;
                }
                updateRegistration(10, viewModelQuanvisib);
                if (viewModelQuanvisib != null) {
                    viewModelQuanvisibGet = viewModelQuanvisib.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.quanvisib.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelQuanvisib = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuanvisibGet);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bttkfee
                    viewModelBttkfee = viewModel.bttkfee;
                }
                updateRegistration(11, viewModelBttkfee);
                if (viewModelBttkfee != null) {
                    viewModelBttkfeeGet = viewModelBttkfee.get();
                }
            }
            // Mask 0x7000 is quanterm's own bit 0x1000 together with the shared 0x6000.
            if ((dirtyFlags & 0x7000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quanterm
                    viewModelQuanterm = viewModel.quanterm;
                }
                updateRegistration(12, viewModelQuanterm);
                if (viewModelQuanterm != null) {
                    viewModelQuantermGet = viewModelQuanterm.get();
                }
            }
        }
        // Write phase: each block repeats its read block's mask, so a view is only set from a
        // value read earlier in this same pass.
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTkfeeGet);
        }
        // Watchers are installed only on a full invalidation: the first pass from the constructor
        // and any later invalidateAll. setTextWatcher replaces the watcher it set before, so
        // repeated installs do not stack listeners on one TextView.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGdPice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGdPiceandroidTextAttrChanged);
        }
        // Shows dpname; user edits go back to it through mboundView11androidTextAttrChanged.
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDpnameGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelScore1Get);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelScore2Get);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelScore3Get);
        }
        // mboundView151 and the Button mboundView8 receive the same buyOnClick command, so tapping
        // either one runs it. The include's toolbar model is set in the same step because it comes
        // from the same plain field read.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.mboundView15.setToolbarViewModel(viewModelToolbarViewModel);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView151, viewModelBuyOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelBuyOnClick, false);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelBttkfeeGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelYpiceGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelYuexiaoGet);
        }
        // Uses the value unboxed in the read phase; the write runs only when 0x400, 0x2000 or
        // 0x4000 is set.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelQuanvisib);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMoneycontGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelQuantermGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCouponinfomoneyGet);
        }
        // tvGdPice is the base-class TextView from slot 2 and shows pice.
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGdPice, viewModelPiceGet);
        }
        // Runs last, so the include executes with the toolbar view model set just above, within
        // this same pass.
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moneycont
        flag 1 (0x2L): viewModel.pice
        flag 2 (0x4L): viewModel.score2
        flag 3 (0x8L): viewModel.couponinfomoney
        flag 4 (0x10L): viewModel.dpname
        flag 5 (0x20L): viewModel.ypice
        flag 6 (0x40L): viewModel.yuexiao
        flag 7 (0x80L): viewModel.tkfee
        flag 8 (0x100L): viewModel.score3
        flag 9 (0x200L): viewModel.score1
        flag 10 (0x400L): viewModel.quanvisib
        flag 11 (0x800L): viewModel.bttkfee
        flag 12 (0x1000L): viewModel.quanterm
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
