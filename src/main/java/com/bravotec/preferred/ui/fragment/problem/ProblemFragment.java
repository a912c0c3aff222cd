/*
 * Shows the frequently-asked-questions screen. initData sets the toolbar title, makes the
 * toolbar's right image visible, and fills a vertical list with a fixed set of question strings
 * built in memory. No request is made; the adapter gets the list once and nothing updates it
 * later.
 */
package com.bravotec.preferred.ui.fragment.problem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.ProblemAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentProblemBinding;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ProblemFragment extends BaseFragment<FragmentProblemBinding, ProblemViewModel>{
    @Override
    public ProblemViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ProblemViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("常见问题");
        // rightImageVisibleObservable is a field on the toolbar view model, so setting it changes
        // the bound toolbar view.
        viewModel.rightImageVisibleObservable.set(View.VISIBLE);
        List<String> mlist = new ArrayList<>();
        mlist.add("如何提现？");
        mlist.add("尊敬的用户，为了给您带来更好的体验，xx专区业务将于2020年4月26日22：00-2020年4月27日09:00期间进行");
        mlist.add("提现扣手续费吗？");
        LinearLayoutManager mProMainlayoutManager = new LinearLayoutManager(getActivity());
        mProMainlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvProblem.setLayoutManager(mProMainlayoutManager);
        // The adapter is a local variable that no other code keeps, so the rows set below cannot
        // be changed after this method ends.
        ProblemAdapter problemAdapter = new ProblemAdapter(getContext());
        binding.rvProblem.setAdapter(problemAdapter);
        problemAdapter.setDatas(mlist);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_problem;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
