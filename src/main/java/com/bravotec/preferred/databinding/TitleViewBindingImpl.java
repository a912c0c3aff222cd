/*
 * Keeps a toolbar layout in step with a ToolbarViewModel. The model's title and right-hand text go
 * into two TextViews, its int observable sets the right image's visibility, and its three commands
 * become click handlers on the back image, the right text and the right image.
 * setToolbarViewModel, invalidateAll and the onChange callbacks record pending work as bits in
 * mDirtyFlags. executeBindings takes and clears those bits to decide which views to refresh. Text
 * changes in either TextView flow back through the two InverseBindingListener fields into the
 * matching ObservableField.
 */
package com.bravotec.preferred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleViewBindingImpl extends TitleViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rightText.get()
            //         is viewModel.rightText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.rightText
            androidx.databinding.ObservableField<java.lang.String> rightText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel viewModel = mToolbarViewModel;
            // viewModel.rightText != null
            boolean viewModelRightTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                rightText = viewModel.rightText;

                viewModelRightTextJavaLangObjectNull = (rightText) != (null);
                if (viewModelRightTextJavaLangObjectNull) {




                    rightText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path back for the title view: its text goes into viewModel.titleText under the same two
     * null checks.
     */
    private InverseBindingListener tvViewTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleText.get()
            //         is viewModel.titleText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvViewTitle);
            // localize variables for thread safety
            // viewModel.titleText
            androidx.databinding.ObservableField<java.lang.String> titleText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel viewModel = mToolbarViewModel;
            // viewModel.titleText != null
            boolean viewModelTitleTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                titleText = viewModel.titleText;

                viewModelTitleTextJavaLangObjectNull = (titleText) != (null);
                if (viewModelTitleTextJavaLangObjectNull) {




                    titleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 titleText changed, 0x2 rightText changed, 0x4
     * rightImageVisibleObservable changed, 0x8 a new model was set, 0x10 full rebind. Starting at
     * -1 sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;
    public TitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array indexed 0 to 4, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange. Index 0 is the root LinearLayout and index 2 the title TextView, both
        // held by the superclass.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.llTitleView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvViewTitle.setTag(null);
        // Links the root view to this binding after each child's tag has been cleared.
        setRootTag(root);
        // Makes the first executeBindings pass install the text watchers and read every model
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any bits with 0x10 alone. Every mask tested in executeBindings includes
            // 0x10, so this one bit refreshes all views and re-adds the watchers.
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
        // Variable id 1 is the only one this layout accepts. Any other id changes nothing and
        // returns false, so the caller can see the variable was not bound.
        if (1 == variableId) {
            setToolbarViewModel((com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the watcher mask. A new model therefore refreshes
            // the click commands, both texts and the visibility, but does not re-add watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration in executeBindings: 0
        // titleText, 1 rightText, 2 rightImageVisibleObservable. A true result means the binding
        // was marked dirty, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightImageVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, sets bit 0x1. Any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightImageVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightImageVisibleObservable, int fieldId) {
        // Bit 0x4 makes the next pass re-read the int and apply it as the right image's
        // visibility.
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
        // Copying and clearing the bits under the lock means changes that arrive during the pass
        // set fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelRightText = null;
        androidx.databinding.ObservableInt toolbarViewModelRightImageVisibleObservable = null;
        java.lang.String toolbarViewModelTitleText = null;
        int toolbarViewModelRightImageVisibleObservableGet = 0;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand toolbarViewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText1 = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand toolbarViewModelRightImageOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText1 = null;
        com.bravotec.preferred.mvvm.binding.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are re-read only for a new model (0x8) or a full rebind. A change in an
            // ObservableField does not touch them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.rightImageOnClick
                        toolbarViewModelRightImageOnClick = toolbarViewModel.rightImageOnClick;
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText1 = toolbarViewModel.titleText;
                    }
                    // Points slot 0 at the current titleText field, so later set calls on that
                    // field reach onFieldChange with id 0.
                    updateRegistration(0, toolbarViewModelTitleText1);


                    // With no model or a null field, the text stays null and that null is passed
                    // to setText below.
                    if (toolbarViewModelTitleText1 != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleText = toolbarViewModelTitleText1.get();
                    }
            }
            // For example, rightText.set("Save") reaches onFieldChange(1, ..., 0), which sets 0x2.
            // The next pass enters this block and the 0x1a write below, while 0x18 fails and the
            // click commands stay as they were.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText1 = toolbarViewModel.rightText;
                    }
                    updateRegistration(1, toolbarViewModelRightText1);


                    if (toolbarViewModelRightText1 != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightText = toolbarViewModelRightText1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightImageVisibleObservable
                        toolbarViewModelRightImageVisibleObservable = toolbarViewModel.rightImageVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightImageVisibleObservable);


                    if (toolbarViewModelRightImageVisibleObservable != null) {
                        // read toolbarViewModel.rightImageVisibleObservable.get()
                        toolbarViewModelRightImageVisibleObservableGet = toolbarViewModelRightImageVisibleObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each view's click runs its matching BindingCommand. With no model all three commands
            // are null.
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, toolbarViewModelRightTextOnClick, false);
            com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, toolbarViewModelRightImageOnClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, toolbarViewModelRightText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are added only on a 0x10 pass (construction or invalidateAll). They send
            // text changes in the views to the two listeners declared above.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvViewTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvViewTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(toolbarViewModelRightImageVisibleObservableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvViewTitle, toolbarViewModelTitleText);
        }
    }
}
