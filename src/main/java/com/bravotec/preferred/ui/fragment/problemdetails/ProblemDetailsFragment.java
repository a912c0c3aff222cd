/*
 * Shows the common-problem detail screen by giving the base fragment its layout, a ViewModel built
 * through the app-wide factory, and a fixed toolbar title set in initData.
 */
package com.bravotec.preferred.ui.fragment.problemdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentProblemDetailsBinding;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;

public class ProblemDetailsFragment extends BaseFragment<FragmentProblemDetailsBinding, ProblemDetailsViewModel>{
    @Override
    public ProblemDetailsViewModel initViewModel() {
        // The ViewModel is scoped to this fragment, so it survives configuration changes;
        // getActivity() must be non-null, so this only works while the fragment is attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ProblemDetailsViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("常见问题详情");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_problem_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
