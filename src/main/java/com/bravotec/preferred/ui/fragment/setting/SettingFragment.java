/*
 * Shows the settings screen: a vertical list of setting entries bound to the view model, loaded
 * once on setup, plus a confirmation step before logout. initData sets up the list and adapter,
 * shows a waiting dialog and starts the request. initViewObservable feeds the settings event into
 * the adapter and turns the logout event into a confirm dialog. The view model's request callbacks
 * close the waiting dialog.
 */
package com.bravotec.preferred.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.Settingdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentSettingBinding;
import com.bravotec.preferred.entity.SettingEntity;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;

import java.util.List;

/**
 * Description:设置
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> {
    /**
     * Assigned in initData. The settings observer writes into it, so it must exist before the
     * first list arrives.
     */
    private Settingdapter settingdapter;

    @Override
    public SettingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SettingViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("设置");
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSetting.setLayoutManager(linearLayoutManager);
        settingdapter=new Settingdapter(getContext());
        binding.rvSetting.setAdapter(settingdapter);
        // Stays up until the success or error callback of getSettingInfo dismisses it.
        showDialog("请稍等。。。");
        viewModel.getSettingInfo();


    }

    @Override
    public void initViewObservable() {
        // The payload is ignored. Any emission, fired by the view model's logout command, opens
        // the confirmation.
        viewModel.outdialog.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // The dialog is not cancelable, so the user must pick a button. Only the confirm
                // button starts the logout request.
                MessageDialog.show((AppCompatActivity) getContext(),"提示","是否退出登录", "确定", "取消").setCancelable(false).setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Opened before outLogin because both of its callbacks dismiss this
                        // dialog.
                        showDialog("请稍后...");
                        viewModel.outLogin();
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
            }
        });
        viewModel.settings.observe(getViewLifecycleOwner(), new Observer<List<SettingEntity>>() {
            @Override
            public void onChanged(List<SettingEntity> settingEntities) {
                // Replaces the adapter's data with the latest list. The view model emits only
                // non-null lists.
                settingdapter.setDatas(settingEntities);
            }
        });
    }
    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }
}
