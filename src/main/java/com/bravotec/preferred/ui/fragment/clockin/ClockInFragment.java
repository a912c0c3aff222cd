/*
 * Shows a clock-in screen with a progress bar and a three-column grid of rule items, and initData
 * fills both with fixed values. The progress text is set at once. The filled bar's width is set in
 * a runnable posted to the background bar view, so that step waits until the view has been laid
 * out and has a real width.
 */
package com.bravotec.preferred.ui.fragment.clockin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.ClockInRuleAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentClockinBinding;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.utils.DisplayUtils;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class ClockInFragment extends BaseFragment<FragmentClockinBinding, ClockInViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_clockin;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public ClockInViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so the same
        // instance comes back while the fragment lives. The factory is what allows it to be built
        // with the Application and DataRepository arguments its constructor takes.
        return ViewModelProviders.of(this, factory).get(ClockInViewModel.class);
    }

    @Override
    public void initData() {

        // Fixed progress of 59 out of a total of 60.
        setProsize(59,60);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        binding.rvCkRule.setLayoutManager(layoutManager);
        ClockInRuleAdapter adapter = new ClockInRuleAdapter(getContext());
        binding.rvCkRule.setAdapter(adapter);
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(1);
        list.add(1);
        // The adapter gets three equal entries, so the three-column grid shows a single row of
        // three cells.
        adapter.setDatas(list);
    }


    private void setProsize(int prosize, int portotla){
        binding.tvProText.setText(prosize+"");
        // getWidth() returns 0 until layout has run, so the width is read inside the posted
        // runnable rather than right away.
        binding.viewProBg.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.viewProBg.getWidth();
                // portotla must be non-zero. The step is kept fractional, so with width 1000 and
                // portotla 60, 59 steps give 983.
                float sWidth = (float) width / portotla;
                ViewGroup.LayoutParams layoutParams = binding.rlProBgT.getLayoutParams();
                // the filled bar is never narrower than 27dp
                if(prosize == 1){
                    layoutParams.width = DisplayUtils.dp2px(getContext(),27f);
                }else if(prosize == portotla){
                    layoutParams.width = width;
                }else {
                    // Example: where 27dp converts to 81px, a width of 1000 and a total of 60 give
                    // a step near 16.67, so progress 3 gives 50px and is raised to 81px.
                    if(prosize * sWidth < DisplayUtils.dp2px(getContext(),27f)){
                        layoutParams.width = DisplayUtils.dp2px(getContext(),27f);
                    }else{
                        layoutParams.width = (int) (prosize * sWidth);
                    }
                }
                binding.rlProBgT.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void setSystemStatus() {
        StatusUtil.setSystemStatus(getActivity(), true, false);
    }

}
