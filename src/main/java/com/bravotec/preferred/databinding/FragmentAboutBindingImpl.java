/*
 * Pushes AboutViewModel's appname and appversion strings into two TextViews and its
 * toolbarViewModel into an included title_view binding. Changes arrive by two paths. setViewModel
 * sets flag 0x4, while the two ObservableFields, watched as local fields 0 and 1, set flags 0x1
 * and 0x2 through onFieldChange. executeBindings reads and clears the flags and re-reads only what
 * they cover, re-registering listeners on the current fields. The included binding is invalidated,
 * checked and executed along with this one.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

/**
 * Binds AboutViewModel to fragment_about: the included title bar, the app name and the version
 * text. Each field change sets one dirty bit so only its text view is rewritten.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the size of the bindings array. The include hangs under the root at index 0 and
        // takes slot 3, and the two TextViews take slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"title_view"},
            new int[] {3},
            new int[] {R.layout.title_view});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.bravotec.preferred.databinding.TitleViewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches viewModel.appname and slot 1 watches
        // viewModel.appversion.
        super(bindingComponent, root, 2);
        this.mboundView0 = (com.bravotec.preferred.databinding.TitleViewBinding) bindings[3];
        // Registers the included binding as a child so it is checked and executed together with
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag and is part of every mask in executeBindings, so the
                // next pass refreshes all three targets. The included binding is invalidated as
                // well.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the title bar counts even when this binding has none of its own.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of the masks 0xd, 0xe and 0xc, so a new model refreshes the name, the
            // version and the toolbar together.
            mDirtyFlags |= 0x4L;
        }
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
        // The case is the slot number given to updateRegistration: 0 for appname, 1 for
        // appversion.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppversion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppname(androidx.databinding.ObservableField<java.lang.String> ViewModelAppname, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, as a set call reports. Any other id
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppversion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppversion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands during the pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravotec.preferred.ui.fragment.about.AboutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppname = null;
        java.lang.String viewModelAppnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppversion = null;
        java.lang.String viewModelAppversionGet = null;
        com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: a new appname value, a new model or a full rebind. For
            // example, after viewModel.appname.set(...) only 0x1 is set. Then 0xd matches but 0xe
            // and 0xc do not, so only the name TextView is touched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appname
                        viewModelAppname = viewModel.appname;
                    }
                    // Re-points slot 0 at the current model's field, moving the listener off any
                    // field from an earlier model. With a null model the slot is cleared and the
                    // name text becomes null.
                    updateRegistration(0, viewModelAppname);

                    if (viewModelAppname != null) {
                        // read viewModel.appname.get()
                        viewModelAppnameGet = viewModelAppname.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appversion
                        viewModelAppversion = viewModel.appversion;
                    }
                    updateRegistration(1, viewModelAppversion);

                    if (viewModelAppversion != null) {
                        // read viewModel.appversion.get()
                        viewModelAppversionGet = viewModelAppversion.get();
                    }
            }
            // toolbarViewModel is a plain field, not an observable, so it is re-read only when the
            // model itself changes or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAppnameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAppversionGet);
        }
        // Runs the title bar's pending bindings after its toolbar model has been set above.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appname
        flag 1 (0x2L): viewModel.appversion
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
