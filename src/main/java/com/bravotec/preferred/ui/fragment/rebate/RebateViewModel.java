/*
 * Backs the rebate tab host with a toolbar ViewModel over the shared DataRepository; the host uses
 * it only to set its title.
 */
package com.bravotec.preferred.ui.fragment.rebate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;

public class RebateViewModel extends ToolbarViewModel<DataRepository> {

    public RebateViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}
