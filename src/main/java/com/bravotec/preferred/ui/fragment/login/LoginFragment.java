/*
 * Sets up the login screen: it supplies the layout, gets the LoginViewModel through the app
 * factory, and hands it the Context that the view model's dialogs and analytics calls use. It
 * records page views and phone-field clicks, and it swaps each input icon on focus changes. The
 * static jump and bundle fields hold the destination that LoginViewModel.nextJump opens or posts
 * after a successful login.
 */
package com.bravotec.preferred.ui.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentLoginBinding;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.umeng.analytics.MobclickAgent;

public class LoginFragment extends BaseFragment<FragmentLoginBinding, LoginViewModel> {
    /**
     * Pending destination after login. It is static, so every instance shares it. An empty value
     * means nothing is pending. LoginViewModel.nextJump reads it and then resets it to "".
     */
    public static String jump = "";
    /**
     * Arguments for jump when it names a page. When it is null, the page starts without arguments.
     * It is cleared together with jump.
     */
    public static Bundle bundle;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * The app factory is what builds the view model with its DataRepository constructor argument.
     */
    @Override
    public LoginViewModel initViewModel() {
        //让ViewModel拥有View的生命周期感应
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        // This must run before any bound command fires, because the view model passes this context
        // to TextDialog and to the analytics calls.
        viewModel.context = getContext();

        // Each event is recorded twice: once in local storage through saveBuried and once through
        // the analytics SDK.
        CurrencyUtils.saveBuried("app_extension_pv", "1", getContext());
        MobclickAgent.onEvent(getContext(), "app_extension_pv");

        // Focus shows the active icon. Losing focus restores the plain icon only when the field is
        // empty, so a filled-in field keeps its highlighted icon.
        binding.edLoginPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.imLoginPhone.setImageDrawable(getActivity().getResources()
                            .getDrawable(R.mipmap.im_login_phone_a));
                } else {
                    if (StringUtils.isEmpty(binding.edLoginPhone.getText())) {
                        binding.imLoginPhone.setImageDrawable(getActivity().getResources()
                                .getDrawable(R.mipmap.im_login_phone));
                    }

                }
            }
        });

        binding.edLoginCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.imLoginCode.setImageDrawable(getActivity().getResources()
                            .getDrawable(R.mipmap.im_login_code_a));
                } else {
                    if (StringUtils.isEmpty(binding.edLoginCode.getText())) {
                        binding.imLoginCode.setImageDrawable(getActivity().getResources()
                                .getDrawable(R.mipmap.im_login_code));
                    }

                }
            }
        });

        binding.edLoginPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrencyUtils.saveBuried("app_input_phone_click_pv", "1", getContext());
                MobclickAgent.onEvent(getActivity(), "app_input_phone_click_pv");
            }
        });
    }
}
