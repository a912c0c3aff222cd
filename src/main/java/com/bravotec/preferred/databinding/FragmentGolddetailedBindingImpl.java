/*
 * Keeps four text views, the exchange button and an included title bar in step with
 * GoldDetailedViewModel. Each ObservableField the model exposes is watched in its own listener
 * slot, and a change there sets one dirty bit. executeBindings later reads only the fields whose
 * own bit or a whole-model bit is set, and pushes their strings into the views. Setting a new view
 * model or calling invalidateAll marks everything dirty, and the included TitleViewBinding is
 * invalidated, bound and given the lifecycle owner along with this one.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

/**
 * Binds GoldDetailedViewModel to fragment_golddetailed: the included title bar, the gold summary
 * texts and the exchange button. The tab group, lists and refresh layout are found by id for
 * the fragment.
 */
public class FragmentGolddetailedBindingImpl extends FragmentGolddetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all: index 0 is the root LinearLayout, 1 to 5 are the views bound by
        // expressions, 6 holds the included title_view binding, and 7 to 16 are the views that
        // only have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits directly under the root (index 0), and its binding is stored in slot 6.
        sIncludes.setIncludes(0,
            new String[] {"title_view"},
            new int[] {6},
            new int[] {R.layout.title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xrg_gold, 7);
        sViewsWithIds.put(R.id.ll_gold_get, 8);
        sViewsWithIds.put(R.id.rt_gold_get, 9);
        sViewsWithIds.put(R.id.view_gold_get, 10);
        sViewsWithIds.put(R.id.ll_gold_exchange, 11);
        sViewsWithIds.put(R.id.rt_gold_exchange, 12);
        sViewsWithIds.put(R.id.view_gold_exchange, 13);
        sViewsWithIds.put(R.id.srl_golddetaile, 14);
        sViewsWithIds.put(R.id.rv_gold_get, 15);
        sViewsWithIds.put(R.id.rv_gold_exchange, 16);
    }
    // views
    @Nullable
    private final com.bravotec.preferred.databinding.TitleViewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // dirty flags: see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public FragmentGolddetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGolddetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one listener slot for each observable field read in executeBindings:
        // goldNumber, aboutAmount, todayGold and totalGold, in that slot order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (me.shihao.library.XRadioGroup) bindings[7]
            );
        this.tvGolddetailedNumber.setTag(null);
        this.mboundView0 = (com.bravotec.preferred.databinding.TitleViewBinding) bindings[6];
        // Registers the included binding as a child, so rebind requests from the title bar are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all flag: every mask tested in executeBindings includes it, so
                // the next pass re-reads every field, the toolbar model and the click command.
                mDirtyFlags = 0x20L;
        }
        // The included title bar is invalidated too, so its own bindings rerun in the same pass.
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
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.golddetailed.GoldDetailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.golddetailed.GoldDetailedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also sits inside every mask, so a new view model rebinds all views and
            // re-registers the four field listeners against the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property id 2, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included title bar observes with the same lifecycle as
        // this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 0 is
        // goldNumber, 1 is aboutAmount, 2 is todayGold and 3 is totalGold; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoldNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAboutAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTodayGold((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalGold((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoldNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldNumber, int fieldId) {
        // ObservableField.set reports a change with field id 0, meaning the whole value. Only that
        // id marks the text dirty, and returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAboutAmount, int fieldId) {
        // Same rule as for goldNumber, but this sets flag 0x2, which only the aboutAmount text
        // block tests besides the whole-model flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayGold(androidx.databinding.ObservableField<java.lang.String> ViewModelTodayGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalGold(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any view is touched. A field that
        // changes while bindings run then sets a fresh bit and triggers another pass, rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravotec.preferred.ui.fragment.golddetailed.GoldDetailedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldNumber = null;
        java.lang.String viewModelGoldNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAboutAmount = null;
        java.lang.String viewModelAboutAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTodayGold = null;
        java.lang.String viewModelTodayGoldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalGold = null;
        java.lang.String viewModelTotalGoldGet = null;
        com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelDuihuanOnClick = null;

        // 0x3f is the union of all six flags, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: goldNumber.set("12") sets only 0x1. Here 0x31 matches, while 0x32, 0x34,
            // 0x38 and 0x30 do not, so only the number text is re-read and set, and the toolbar
            // and click command are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goldNumber
                        viewModelGoldNumber = viewModel.goldNumber;
                    }
                    // Moves the slot 0 listener to the current field; with a null view model the
                    // field is null and the slot is unregistered.
                    updateRegistration(0, viewModelGoldNumber);

                    if (viewModelGoldNumber != null) {
                        // read viewModel.goldNumber.get()
                        viewModelGoldNumberGet = viewModelGoldNumber.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aboutAmount
                        viewModelAboutAmount = viewModel.aboutAmount;
                    }
                    updateRegistration(1, viewModelAboutAmount);

                    if (viewModelAboutAmount != null) {
                        // read viewModel.aboutAmount.get()
                        viewModelAboutAmountGet = viewModelAboutAmount.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.todayGold
                        viewModelTodayGold = viewModel.todayGold;
                    }
                    updateRegistration(2, viewModelTodayGold);

                    if (viewModelTodayGold != null) {
                        // read viewModel.todayGold.get()
                        viewModelTodayGoldGet = viewModelTodayGold.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalGold
                        viewModelTotalGold = viewModel.totalGold;
                    }
                    updateRegistration(3, viewModelTotalGold);

                    if (viewModelTotalGold != null) {
                        // read viewModel.totalGold.get()
                        viewModelTotalGoldGet = viewModelTotalGold.get();
                    }
            }
            // toolbarViewModel and duihuanOnClick are plain reads with no listener, so they
            // refresh only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.duihuanOnClick
                        viewModelDuihuanOnClick = viewModel.duihuanOnClick;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
            // The exchange button gets its click command through the project's
            // ViewAdapter.onClickCommand; with a null view model the command passed is null.
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDuihuanOnClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value read above is null when the view model or its field is null, and that null
            // is passed on to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGolddetailedNumber, viewModelGoldNumberGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAboutAmountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTodayGoldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalGoldGet);
        }
        // Runs the included title bar's pending bindings last, after setToolbarViewModel above has
        // given it its model in this pass.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.goldNumber
        flag 1 (0x2L): viewModel.aboutAmount
        flag 2 (0x4L): viewModel.todayGold
        flag 3 (0x8L): viewModel.totalGold
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
