/*
 * Connects fragment_login to LoginViewModel in both directions. Three ObservableField<String>
 * values, code, phone and codetext, are written into text views, and edits flow back through three
 * InverseBindingListener fields that call set on the same fields. Five dirty bits, listed in the
 * flag mapping at the end, record what changed. onFieldChange turns field notifications into those
 * bits, setViewModel sets 0x8, and executeBindings takes the bits under the lock and updates only
 * the views whose masks they match. The constructor maps a 10-slot view array, clears binding tags
 * and calls invalidateAll, so the first pass also installs the text watchers and click commands.
 */
package com.bravotec.preferred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravotec.preferred.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two image views with ids are listed, in slots 8 and 9. Slots 0 to 7 are filled by
    // mapBindings from binding tags.
    sViewsWithIds.put(R.id.im_login_phone, 8);
    sViewsWithIds.put(R.id.im_login_code, 9);
  }
  // views
  @NonNull
  private final LinearLayout rootLinearLayout;
  /**
   * Slots 1, 5, 6 and 7 hold views without ids. They are kept privately only so executeBindings
   * can attach the closeOnClick, loginOnClick, honghuxieyiOnClick and yinsiOnClick commands to
   * them.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @Nullable
  private final android.widget.Button mboundView5;
  @Nullable
  private final android.widget.TextView mboundView6;
  @Nullable
  private final android.widget.TextView mboundView7;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener edLoginCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edLoginCode);
            // localize variables for thread safety
            // viewModel
            com.bravotec.preferred.ui.fragment.login.LoginViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * Same round trip as edLoginCode, but between edLoginPhone and viewModel.phone, which produces
   * bit 0x4 and the 0x1c block.
   */
  private androidx.databinding.InverseBindingListener edLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edLoginPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bravotec.preferred.ui.fragment.login.LoginViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * tvLoginCode is also written one way from codetext in executeBindings. Any change to its text,
   * including that write, is copied back into codetext through this listener.
   */
  private androidx.databinding.InverseBindingListener tvLoginCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codetext.get()
            //         is viewModel.codetext.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoginCode);
            // localize variables for thread safety
            // viewModel.codetext
            androidx.databinding.ObservableField<java.lang.String> viewModelCodetext = null;
            // viewModel.codetext != null
            boolean viewModelCodetextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bravotec.preferred.ui.fragment.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodetext = viewModel.codetext;

                viewModelCodetextJavaLangObjectNull = (viewModelCodetext) != (null);
                if (viewModelCodetextJavaLangObjectNull) {




                    viewModelCodetext.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots cover indices 0 to 9: the root at 0, the untagged-by-id views at 1 to 7, and the
    // image views at 8 and 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields match the three updateRegistration slots: 0 for codetext, 1 for code, 2
    // for phone. These are also the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // Views found through binding tags have those tags reset to null once the lookup is done.
    this.edLoginCode.setTag(null);
    this.edLoginPhone.setTag(null);
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvLoginCode.setTag(null);
    setRootTag(root);
    // Queues the first pass, which installs the watchers because only invalidateAll sets 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x10 appears in every mask executeBindings tests (0x1f, 0x19, 0x18, 0x1a, 0x1c, 0x10),
          // so this single bit makes the next pass bind everything.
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
    // The viewModel variable is id 2, the same id that notifyPropertyChanged uses below. Any other
    // id returns false without side effects.
    if (2 == variableId) {
      setViewModel((com.bravotec.preferred.ui.fragment.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravotec.preferred.ui.fragment.login.LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every mask except the watcher-only 0x10 contains 0x8. A new model therefore rereads all
      // three fields and five commands, and re-registers the fields, but does not install the
      // watchers again; the watchers read mViewModel at the moment text changes, so they still
      // reach the new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration. Returning true tells the base class
    // to request a rebind; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCodetext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCodetext(androidx.databinding.ObservableField<java.lang.String> ViewModelCodetext, int fieldId) {
    // fieldId 0 is the whole-object change an ObservableField reports on set. Any other id returns
    // false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals start at null, so a missing model or field results in null text and null
    // commands being bound instead of stale values.
    java.lang.String viewModelCodeGet = null;
    com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelCloseOnClick = null;
    com.bravotec.preferred.ui.fragment.login.LoginViewModel viewModel = mViewModel;
    java.lang.String viewModelCodetextGet = null;
    com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelCodeOnClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCodetext = null;
    java.lang.String viewModelPhoneGet = null;
    com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelLoginOnClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelYinsiOnClick = null;
    com.bravotec.preferred.mvvm.binding.command.BindingCommand viewModelHonghuxieyiOnClick = null;

    // 0x1f matches any of the five bits; with no bits set, only the view updates below are
    // skipped.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 means codetext changed, the model changed, or everything is invalid.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // read viewModel.codetext != null
            boolean viewModelCodetextJavaLangObjectNull = false;


            if (viewModelJavaLangObjectNull) {


                viewModelCodetext = viewModel.codetext;
            }
            // Points listener slot 0 at the current codetext field, or at nothing when it is null,
            // so the field of a replaced model no longer triggers this binding.
            updateRegistration(0, viewModelCodetext);

            viewModelCodetextJavaLangObjectNull = (viewModelCodetext) != (null);
            if (viewModelCodetextJavaLangObjectNull) {


                viewModelCodetextGet = viewModelCodetext.get();
            }
        }
        // The commands are plain fields, not observables, so only a new model (0x8) or full
        // invalidation (0x10) rereads them.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeOnClick
                    viewModelCloseOnClick = viewModel.closeOnClick;
                    // read viewModel.yinsiOnClick
                    viewModelYinsiOnClick = viewModel.yinsiOnClick;
                    // read viewModel.honghuxieyiOnClick
                    viewModelHonghuxieyiOnClick = viewModel.honghuxieyiOnClick;
                    // read viewModel.codeOnClick
                    viewModelCodeOnClick = viewModel.codeOnClick;
                    // read viewModel.loginOnClick
                    viewModelLoginOnClick = viewModel.loginOnClick;
                }
        }
        // 0x1a covers code (0x2), the model and invalidate-all; registration slot 1 follows the
        // current code field.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(1, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // 0x1c covers phone (0x4), the model and invalidate-all; registration slot 2 follows the
        // current phone field.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
    }
    // Example: a phone change sets 0x4. Because 0x4 & 0x1c is nonzero but 0x4 & 0x1a is zero, only
    // edLoginPhone is rewritten and edLoginCode keeps its text.
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLoginCode, viewModelCodeGet);
    }
    // This block sits between the code and phone setText calls. On the first pass, edLoginCode
    // gets its text before its watcher exists, while edLoginPhone and tvLoginCode get theirs
    // afterwards, so their listeners fire and write the same text back into the model.
    if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLoginCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edLoginCodeandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edLoginPhoneandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoginCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoginCodeandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLoginPhone, viewModelPhoneGet);
    }
    // Attached on a new model or full invalidation; with no model, all five views receive null
    // commands.
    if ((dirtyFlags & 0x18L) != 0) {
        com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCloseOnClick, false);
        com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelLoginOnClick, false);
        com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelHonghuxieyiOnClick, false);
        com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelYinsiOnClick, false);
        com.bravotec.preferred.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginCode, viewModelCodeOnClick, false);
    }
    // Uses the same 0x19 mask as the codetext read, so the value shown always comes from the same
    // pass that registered the field.
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginCode, viewModelCodetextGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.codetext
      flag 1 (0x2L): viewModel.code
      flag 2 (0x4L): viewModel.phone
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
