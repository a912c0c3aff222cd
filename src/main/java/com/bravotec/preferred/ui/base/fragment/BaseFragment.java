package com.bravotec.preferred.ui.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bravotec.preferred.dialog.WaitDialog;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.ui.base.activity.ContainerActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import crossoverone.statuslib.StatusUtil;

/**
 * A data-binding page. onViewCreated creates the view model (initViewModel, or else the second
 * type argument built by the default factory), binds it as variable initVariableId(), makes it a
 * lifecycle observer, acts on its UI requests while the view exists, then runs initData,
 * initViewObservable and registerRxBus. onDestroyView runs removeRxBus and unbinds.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private WaitDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeRxBus();
        binding.unbind();
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The view model's UI requests, observed for the life of this view.
     */
    protected void registorUIChangeLiveDataCallBack() {
        LifecycleOwner owner = getViewLifecycleOwner();
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                if (event.take()) {
                    showDialog((String) event.value);
                }
            }
        });
        uc.dismissDialogEvent.observe(owner, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                if (event.take()) {
                    dismissDialog();
                }
            }
        });
        uc.startActivityEvent.observe(owner, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                if (event.take()) {
                    startActivity((Class<?>) event.value, event.bundle);
                }
            }
        });
        uc.startContainerActivityEvent.observe(owner, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                if (event.take()) {
                    startContainerActivity((String) event.value, event.bundle);
                }
            }
        });
        uc.finishEvent.observe(owner, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(BaseViewModel.UIEvent event) {
                if (event.take()) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Shows the loading dialog with title until dismissDialog (one at a time).
     */
    public void showDialog(String title) {
        dismissDialog();
        dialog = new WaitDialog(getActivity(), title);
        dialog.getNoDismiss(1);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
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
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShownToUser()) {
            setSystemStatus();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isShownToUser()) {
            setSystemStatus();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && isShownToUser()) {
            setSystemStatus();
        }
    }

    /**
     * False when this page or a page holding it is hidden (a tab not selected) or is not the
     * current pager page.
     */
    private boolean isShownToUser() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden() || !f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the status bar while this page is shown: by default transparent with dark text, for the
     * white title bar pages. Pages with another header override it.
     */
    public void setSystemStatus() {
        StatusUtil.setSystemStatus(getActivity(), true, true);
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * The view model to use; null means the default one for the second type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
