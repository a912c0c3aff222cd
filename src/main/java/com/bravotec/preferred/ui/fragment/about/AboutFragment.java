/*
 * Shows the About screen. initViewModel gets an AboutViewModel through the app's factory, and
 * initData then fills in its title, app name and version text from AppUtils so the bound layout
 * can display them.
 */
package com.bravotec.preferred.ui.fragment.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentAboutBinding;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.utils.AppUtils;

public class AboutFragment extends BaseFragment<FragmentAboutBinding, AboutViewModel> {

    @Override
    public AboutViewModel initViewModel() {
        // Create the ViewModel through the app's custom factory
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The model is scoped to this fragment, so the same AboutViewModel comes back after
        // configuration changes; the factory supplies its Application and DataRepository
        // arguments.
        return ViewModelProviders.of(this, factory).get(AboutViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        viewModel.setTitleText("关于23优选");
        viewModel.appname.set(AppUtils.getAppName(getContext()));
        // For version name 1.2.0 this sets "当前版本：  v1.2.0", replacing the model's default text.
        viewModel.appversion.set("当前版本：  v" + AppUtils.getVersionName(getContext()));
    }

}
