/*
 * Shows welfare categories as two linked vertical lists: a left index list and a right detail list
 * topped by an image header. initData shows a wait dialog and requests the list. Pull-to-refresh
 * repeats the request, and load-more is off. Each list result rebuilds both adapters over the same
 * entity list. Tapping a left row scrolls the right list to that category. Scrolling the right
 * list highlights the left row matching its first visible item. The ad result arrives after the
 * list and fills the header image, whose view references are set in the welfs observer.
 */
package com.bravotec.preferred.ui.fragment.privilege;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravotec.preferred.R;
import com.bravotec.preferred.adapter.PrivilegeLeftAdapter;
import com.bravotec.preferred.adapter.PrivilegeRightsAdapter;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentPrivilegeBinding;
import com.bravotec.preferred.entity.FixedAdEntity;
import com.bravotec.preferred.entity.WelfareEntity;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.utils.DisplayUtils;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

public class PrivilegeFragment extends BaseFragment<FragmentPrivilegeBinding,PrivilegeViewModel> {
    /**
     * Replaced each time a list result arrives. The tap and scroll listeners call
     * notifyDataSetChanged on it.
     */
    private PrivilegeLeftAdapter privilegeLeftAdapter;
    /**
     * Found in the header view that the welfs observer inflates. The fads observer uses it, so it
     * is set only after a list result has been handled.
     */
    private ImageView im_pr_header;
    private CardView cd_im_header;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_privilege;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public PrivilegeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PrivilegeViewModel.class);
    }

    @Override
    public void initData() {
        // The view model dismisses this dialog on both result and error of the list request.
        showDialog("请稍等。。。");
        viewModel.getWelfareList();
        binding.srlPrivilege.setEnableLoadMore(false);
        binding.srlPrivilege.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.getWelfareList();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Ends the refresh spinner when the list request fails, because welfs emits nothing in
        // that case.
        viewModel.errocall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.srlPrivilege.finishRefresh();
            }
        });
        viewModel.welfs.observe(getViewLifecycleOwner(), new Observer<List<WelfareEntity>>() {
            @Override
            public void onChanged(List<WelfareEntity> privilegeLeftEntities) {
                binding.srlPrivilege.finishRefresh();
                // A new layout manager and adapter are created on every result, replacing the
                // previous ones.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvPrivilegeLeft.setLayoutManager(linearLayoutManager);
                privilegeLeftAdapter = new PrivilegeLeftAdapter(getContext());
                binding.rvPrivilegeLeft.setAdapter(privilegeLeftAdapter);
                privilegeLeftAdapter.setDatas(privilegeLeftEntities);
                privilegeLeftAdapter.setOnItemLeftClckListener(new PrivilegeLeftAdapter.OnItemLeftClckListener() {
                    @Override
                    public void onItemLeftClck(int index) {
                        final LinearLayoutManager llm = (LinearLayoutManager) binding.rvPrivilegeRight.getLayoutManager();
                        // Position 0 of the right list is the header, so category index maps to
                        // position index+1. Tapping left row 0 scrolls to position 1.
                        llm.scrollToPositionWithOffset(index+1,0);
                        llm.setStackFromEnd(false);
                        // Marks exactly one entity as clicked. Both adapters hold this same list,
                        // so the left adapter redraws the new flag after notifyDataSetChanged.
                        for (int i = 0;i<privilegeLeftEntities.size();i++){
                            if (index==i){
                                privilegeLeftEntities.get(i).setClick(true);
                            }else {
                                privilegeLeftEntities.get(i).setClick(false);
                            }
                        }
                        privilegeLeftAdapter.notifyDataSetChanged();
                    }
                });
                LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getContext());
                rightLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvPrivilegeRight.setLayoutManager(rightLayoutManager);
                PrivilegeRightsAdapter privilegeRightsAdapter = new PrivilegeRightsAdapter(getActivity());
                // The header's image and card are resized below and shown or hidden by the ad
                // observer.
                View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_privilege_header, null);
                im_pr_header = headerView.findViewById(R.id.im_pr_header);
                cd_im_header = headerView.findViewById(R.id.cd_im_header);
                // Posted so that it runs after llRight has been measured. Both header views then
                // get its width minus 16dp.
                binding.llRight.post(new Runnable() {
                    @Override
                    public void run() {
                        int wid=binding.llRight.getMeasuredWidth()-DisplayUtils.dp2px(getContext(),16.0F);
                        ViewGroup.LayoutParams layoutParams = im_pr_header.getLayoutParams();
                        layoutParams.width=wid;
                        im_pr_header.setLayoutParams(layoutParams);
                        ViewGroup.LayoutParams layoutParams2 = cd_im_header.getLayoutParams();
                        layoutParams2.width=wid;
                        cd_im_header.setLayoutParams(layoutParams2);
                    }
                });
                privilegeRightsAdapter.setHeaderView(headerView);
                binding.rvPrivilegeRight.setAdapter(privilegeRightsAdapter);
                privilegeRightsAdapter.setDatas(privilegeLeftEntities);
                // Clears old listeners first, so a refresh does not stack one scroll listener per
                // list result.
                binding.rvPrivilegeRight.clearOnScrollListeners();
                binding.rvPrivilegeRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
//获取第一个可见view的位置
                        int firstItemPosition = rightLayoutManager.findFirstVisibleItemPosition();
                        // Position 0 (header) and position 1 both map to the first category.
                        // Otherwise, position p highlights entity p-1; for example, first visible
                        // 3 marks index 2.
                        if (firstItemPosition==0||firstItemPosition==1){
                            firstItemPosition=1;
                        }
                        for (int i = 0;i<privilegeLeftEntities.size();i++){
                            if (firstItemPosition==i+1){
                                privilegeLeftEntities.get(i).setClick(true);
                            }else {
                                privilegeLeftEntities.get(i).setClick(false);
                            }
                        }
                        privilegeLeftAdapter.notifyDataSetChanged();
                    }


                });

            }
        });
        viewModel.fads.observe(getViewLifecycleOwner(), new Observer<FixedAdEntity>() {
            @Override
            public void onChanged(FixedAdEntity fixedAdEntity) {
                // A null ad, sent by the view model on failure, hides the header image.
                if (fixedAdEntity!=null){
                    im_pr_header.setVisibility(View.VISIBLE);
                    // A blank image URL is passed to Glide as "".
                    Glide.with(getContext()).load(StringUtils.isEmpty(fixedAdEntity.getImageUrl())?"":fixedAdEntity.getImageUrl()).into(im_pr_header);
                    im_pr_header.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // WebFragment receives the ad's skip URL under "url" and its name
                            // under "name".
                            bundle.putString("url", fixedAdEntity.getSkipUrl());
                            bundle.putString("name", fixedAdEntity.getName());
                            startContainerActivity(WebFragment.class.getName(), bundle);
                        }
                    });
                }else {
                    im_pr_header.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setSystemStatus() {
        StatusUtil.setSystemStatus(getActivity(),true,false);
    }
}
