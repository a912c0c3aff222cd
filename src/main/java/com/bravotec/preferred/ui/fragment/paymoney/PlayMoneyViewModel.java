/*
 * View model for the offer page with no state of its own; it only hands the application to
 * BaseViewModel, typed on DataRepository.
 */
package com.bravotec.preferred.ui.fragment.paymoney;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.mvvm.base.BaseViewModel;

public class PlayMoneyViewModel extends BaseViewModel<DataRepository> {
    public PlayMoneyViewModel(@NonNull Application application) {
        super(application);
    }
}
