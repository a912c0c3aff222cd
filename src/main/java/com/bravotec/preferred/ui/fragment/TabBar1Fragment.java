/*
 * Shows a tab screen with no screen-specific state, since it uses the plain BaseViewModel;
 * initData tints the avTest view and makes btn open the XWADPage ad page.
 */
package com.bravotec.preferred.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravotec.preferred.R;
import com.bravotec.preferred.databinding.FragmentTabBar1Binding;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;

public class TabBar1Fragment extends BaseFragment<FragmentTabBar1Binding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_1;
    }

    @Override
    public int initVariableId() {
        // Fixed id of 2, the same value AboutFragment returns.
        return 2;
    }

    @Override
    public void initData() {
        // The colour is given as a "#RRGGBB" string, not a colour int.
        binding.avTest.setmBgColor("#FB2424");
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh config is built on each tap, with id "1", page type 0 and a null OAID,
                // then passed to XWADPage.jumpToAD.
                XWADPage.jumpToAD(new XWADPageConfig.Builder("1")
                                .pageType(0)
                                .msaOAID(null)
                                .build());
            }
        });
    }
}
