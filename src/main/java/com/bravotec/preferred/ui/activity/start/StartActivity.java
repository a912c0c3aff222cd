/*
 * This launcher screen binds a StartViewModel made by AppViewModelFactory. In initData it starts
 * the navigation request, and that request decides when MainActivity opens.
 */
package com.bravotec.preferred.ui.activity.start;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.ActivityStartBinding;
import com.bravotec.preferred.ui.base.activity.BaseActivity;

/**
 * 启动页 (launcher): StartViewModel loads the tab configuration and then opens MainActivity.
 */
public class StartActivity extends BaseActivity<ActivityStartBinding, StartViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public int initVariableId() {
        // BaseActivity binds the view model to activity_start under this id, so it must match the
        // view model variable of the layout.
        return 2;
    }

    @Override
    public StartViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // A custom factory is needed because StartViewModel has only an (Application,
        // DataRepository) constructor, which BaseActivity's default factory path cannot call.
        return ViewModelProviders.of(this, factory).get(StartViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.getBottomNavigation();
    }
}
