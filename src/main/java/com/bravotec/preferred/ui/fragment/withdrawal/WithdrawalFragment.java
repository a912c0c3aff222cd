/*
 * Drives the withdrawal screen: initData sets the title, asks the view model to load balance and
 * account info, and maps a radio group of three fixed amounts (20, 50, 100) onto the view model's
 * money and fee text. initViewObservable opens a BindingDialog each time bindcall fires, prefilled
 * with the current name and account, checks the input and passes it to saveAliPay. The fragment
 * writes straight into the view model's public fields and reads process, which is only set once
 * getWithdeawalInfo has returned, so the fee is 0 until then.
 */
package com.bravotec.preferred.ui.fragment.withdrawal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentWithdrawalBinding;
import com.bravotec.preferred.dialog.BindingDialog;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;

import me.shihao.library.XRadioGroup;

public class WithdrawalFragment extends BaseFragment<FragmentWithdrawalBinding, WithdrawalViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_withdrawal;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public WithdrawalViewModel initViewModel() {
        // The factory supplies the Application and repository that the view model's constructor
        // needs; the instance is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(WithdrawalViewModel.class);
    }
    @Override
    public void initData() {
        viewModel.setTitleText("提现");
        viewModel.getWithdeawalInfo();
        binding.xrgWithdrawal.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // Each option rebuilds the fee text from the current process; e.g. process 2 and
                // the 50 option give a net amount of 48.
                switch (checkedId) {
                    case R.id.rt_withdrawal_es:
                        viewModel.commissionCharge.set("*提现手续费" + viewModel.process + "元/笔，本次提现实际到账" + (20 - viewModel.process) + "元");
                        // money is the value payOnClick compares with the balance and that
                        // withdrawal() sends.
                        viewModel.money = 20;
                        break;
                    case R.id.rt_withdrawal_ws:
                        viewModel.commissionCharge.set("*提现手续费" + viewModel.process + "元/笔，本次提现实际到账" + (50 - viewModel.process) + "元");
                        viewModel.money = 50;
                        break;
                    case R.id.rt_withdrawal_yb:
                        viewModel.commissionCharge.set("*提现手续费" + viewModel.process + "元/笔，本次提现实际到账" + (100 - viewModel.process) + "元");
                        viewModel.money = 100;
                        break;
                    // Unknown ids leave both money and the fee text unchanged.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        // bindcall is untyped and carries no value, so only the signal matters here.
        viewModel.bindcall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                BindingDialog bindingDialog = new BindingDialog(getContext());
                // Both values are empty strings until an account has been loaded or saved.
                bindingDialog.setAliPay(viewModel.name,viewModel.pay);
                bindingDialog.setBindListener(new BindingDialog.BindListener() {
                    @Override
                    public void fixListener( String name,  String pay) {
                        // The account is checked before the name, so if both are empty only the
                        // account prompt is shown and the dialog stays open.
                        if (StringUtils.isEmpty(pay)){
                            ToastUtils.show("请输入支付宝账号");
                            return;
                        }
                        if (StringUtils.isEmpty(name)){
                            ToastUtils.show("请输入姓名");
                            return;
                        }
                        // The loading dialog is dismissed by saveAliPay's callbacks, while the
                        // binding dialog closes right away without waiting for the result.
                        showDialog("请稍等。。。");
                        viewModel.saveAliPay(name,pay);
                        bindingDialog.dismiss();
                    }
                });
                bindingDialog.show();
            }
        });
    }
}
