/*
 * A title-bar view model for the withdrawal detail page that adds nothing of its own; it passes
 * the application and DataRepository up to ToolbarViewModel.
 */
package com.bravotec.preferred.ui.fragment.withdrawaldetailed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;

/**
 * 提现明细 ViewModel; only the constructor AppViewModelFactory calls.
 */
public class WithdrawalDetailedViewModel extends ToolbarViewModel<DataRepository> {
    public WithdrawalDetailedViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
