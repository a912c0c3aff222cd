/*
 * A base screen that ties a data-binding layout to a BaseViewModel. It turns the view model's UI
 * events into dialogs, navigation and finishing. Subclasses supply the layout and variable id, and
 * may override initViewModel, initData and initViewObservable. binding and viewModel are set
 * before any of those hooks run, and onDestroy undoes registerRxBus and unbinds the layout.
 */
package com.bravotec.preferred.ui.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bravotec.preferred.dialog.WaitDialog;
import com.bravotec.preferred.mvvm.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A data-binding screen, wired like BaseFragment: onCreate sets the content with data binding,
 * creates the view model (initViewModel, or else the second type argument built by the default
 * factory), binds it as variable initVariableId(), makes it a lifecycle observer, acts on its UI
 * requests, then runs initData, initViewObservable and registerRxBus.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    /**
     * This is the id from initVariableId, under which the view model is bound.
     */
    private int viewModelId;
    /**
     * The loading dialog made by the latest showDialog, or null before any.
     */
    private WaitDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because the observers registered next and every hook read
        // viewModel.
        initViewDataBinding(savedInstanceState);
        // Observers are added before initData, so requests sent there are held by the LiveData and
        // delivered once this activity reaches the started state.
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerRxBus call at the end of onCreate.
        viewModel.removeRxBus();
        // The view model is not cleared here. It can outlive this instance across a configuration
        // change, which is why each event is guarded by take().
        binding.unbind();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 1 is VM in BaseActivity<V, VM>, read from the direct superclass. The
                // default factory needs a constructor that takes only an Application.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // Lets the view model receive ON_DESTROY and run its onDestroy together with this
        // activity.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The view model's UI requests, observed while this activity is started.
     */
    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                // take() makes each event act once, even when it is delivered again to the
                // observer of a recreated activity.
                if (event.take()) {
                    // For this event, value holds the dialog title set by showDialog.
                    showDialog((String) event.value);
                }
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                if (event.take()) {
                    dismissDialog();
                }
            }
        });
        uc.startActivityEvent.observe(this, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                if (event.take()) {
                    // For this event, value holds the activity class.
                    startActivity((Class<?>) event.value, event.bundle);
                }
            }
        });
        uc.startContainerActivityEvent.observe(this, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                if (event.take()) {
                    // For this event, value holds the fragment name.
                    startContainerActivity((String) event.value, event.bundle);
                }
            }
        });
        uc.finishEvent.observe(this, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                if (event.take()) {
                    finish();
                }
            }
        });
    }

    /**
     * Shows the loading dialog with title until dismissDialog (one at a time).
     */
    public void showDialog(String title) {
        // Any dialog already showing is closed before its reference is replaced, so at most one
        // loading dialog is visible.
        dismissDialog();
        dialog = new WaitDialog(this, title);
        dialog.getNoDismiss(1);
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog exists or it is already hidden. The reference itself is
        // kept.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle means the intent carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens ContainerActivity hosting the fragment named by canonicalName, with bundle as its
     * arguments.
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            // The bundle travels as a single nested extra under BUNDLE rather than being merged
            // into the intent's extras.
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * The view model to use; null means the default one for the second type argument.
     */
    public VM initViewModel() {
        // Returning null here makes initViewDataBinding create the view model by reflection and
        // the default factory.
        return null;
    }

    /**
     * This runs once in onCreate, after binding and the UI observers are ready.
     */
    public void initData() {
    }

    public void initViewObservable() {
    }
}
