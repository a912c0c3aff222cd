/*
 * Builds the concrete fragment_paymoney binding. mapBindings fills a nine-slot array using the
 * static id table, the constructor passes slots 1 to 8 to the base class and keeps the root from
 * slot 0, and invalidateAll schedules the first pass. mDirtyFlags records pending work:
 * invalidateAll sets the full-refresh bit 0x2 and executeBindings clears every bit. Nothing
 * observable is registered and the view model is only stored, so a pass changes no view.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

/**
 * Binding for fragment_paymoney, the game-wall web page of PlayMoneyFragment and GamesWebFragment.
 * No expressions are bound.
 */
public class FragmentPaymoneyBindingImpl extends FragmentPaymoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the next slot after the root's slot 0, which is why the array size passed
        // below is 9.
        sViewsWithIds.put(R.id.im_games_back, 1);
        sViewsWithIds.put(R.id.tv_games_view_title, 2);
        sViewsWithIds.put(R.id.rl_action_bar, 3);
        sViewsWithIds.put(R.id.action_bar_back, 4);
        sViewsWithIds.put(R.id.action_bar_title, 5);
        sViewsWithIds.put(R.id.swipe_container, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.errorPage, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: action_bar_back was given
        // slot 4, so bindings[4] becomes actionBarBack, and webView comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.xianwan.sdklibrary.widgets.refreshlayout.XWSwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.xianwan.sdklibrary.widgets.webview.XWWebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout, after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 2, the view model; other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((com.bravotec.preferred.ui.fragment.paymoney.PlayMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.paymoney.PlayMoneyViewModel ViewModel) {
        // No expression reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
