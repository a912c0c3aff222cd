/*
 * Shows the game earnings withdrawal screen and links a WeChat account to it. On start it raises a
 * waiting dialog and asks the view model for the balance. The view model's bind command makes the
 * fragment register its observer with WechatHelper and start authorization. Each state code from
 * that observer becomes a message for LoginHandler, which finds the fragment through a weak
 * reference, removes the observer, and then either shows an error toast or passes the stored
 * WeChat nickname, openid and head image URL to the view model to save.
 */
package com.bravotec.preferred.ui.fragment.gamewithdrawal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentGamewithdrawalBinding;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.wxutils.WechatHelper;
import com.bravotec.preferred.wxutils.WechatInfoSPHelper;
import com.bravotec.preferred.wxutils.WechatObserver;

import java.lang.ref.WeakReference;

public class GameWithdrawalFragment extends BaseFragment<FragmentGamewithdrawalBinding, GameWithdrawalViewModel> {

    /**
     * One instance serves every bind attempt, so the same object that is added can later be
     * removed by identity.
     */
    private WechatAuthObserver mWechatAuthObserver = new WechatAuthObserver();
    /**
     * Set in initData; WechatAuthObserver posts to it, so initData has to have run before any
     * authorization state arrives.
     */
    private LoginHandler mHandler;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gamewithdrawal;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public GameWithdrawalViewModel initViewModel() {
        //This allows you to specify a Factory to inject dependencies into your ViewModels
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment; the factory builds the view model, whose constructor takes the
        // Application and a DataRepository.
        return ViewModelProviders.of(this, factory).get(GameWithdrawalViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("提现");
        mHandler = new LoginHandler(this);
        // The view model calls dismissDialog in both the result and the error callback of the
        // balance request.
        showDialog("请稍等");
        viewModel.getPlayGameBalance();
    }

    @Override
    public void initViewObservable() {
        viewModel.bindcall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Registered again on every bind click (WechatHelper keeps it once). It is removed
                // when state 166 or 167 arrives, or when the fragment is destroyed.
                WechatHelper.getInstance().addWechatObserver(mWechatAuthObserver);
                WechatHelper.getInstance().authorizeByWechat();
            }
        });


        viewModel.xchead.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String headpic) {
                // headpic comes either from the bound account in the balance reply or from a fresh
                // bind; Glide applies the shared head image options from CurrencyUtils.
                Glide.with(getContext()).load(headpic).apply(CurrencyUtils.headoptions).into(binding.imWxHead);
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // An authorization left without an answer leaves the observer registered; drop it here.
        WechatHelper.getInstance().removeWechatObserver(mWechatAuthObserver);
    }

    private void wechatAuthError() {
        ToastUtils.show("微信校验失败");
    }


    /**
     * Reads the WeChat profile from WechatInfoSPHelper, so that store has to be filled before
     * state 166 is reported.
     */
    private void wechatAuthSuccess() {
        viewModel.saveWxPay(WechatInfoSPHelper.getWechatUserNickname(), WechatInfoSPHelper.getWechatOpenid(), WechatInfoSPHelper.getWechatUserHeadImageUrl());
    }

    private class WechatAuthObserver extends WechatObserver {
        @Override
        public void handleStateChange(int stateCode) {
            // The raw state code becomes the message's what field, so handleMessage runs on the
            // looper of the thread that created the handler in initData, whichever thread calls
            // back.
            mHandler.sendEmptyMessage(stateCode);
        }
    }


    /**
     * Static, holding only a weak reference, so a queued message does not keep a destroyed
     * fragment alive; messages for a collected fragment are dropped.
     */
    static class LoginHandler extends Handler {
        private final WeakReference<GameWithdrawalFragment> mFragmentRef;

        LoginHandler(final GameWithdrawalFragment fragment) {
            mFragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(final Message msg) {
            final GameWithdrawalFragment fragment = mFragmentRef.get();
            if (fragment == null) return;
            // 167: WeChat authorization failed, 166: WeChat authorization succeeded
            switch (msg.what) {
                case 167:
                    WechatHelper.getInstance().removeWechatObserver(fragment.mWechatAuthObserver);
                    fragment.wechatAuthError();
                    break;
                case 166:
                    WechatHelper.getInstance().removeWechatObserver(fragment.mWechatAuthObserver);
                    fragment.wechatAuthSuccess();
                    break;
                // Other codes leave the observer registered, so later codes from the same
                // authorization still arrive.
                default:
                    break;
            }
        }
    }

}
