/*
 * View model for the privilege-order container screen. It adds nothing to the toolbar base, which
 * holds the title that the fragment sets.
 */
package com.bravotec.preferred.ui.fragment.privilegeorder;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;

public class PrivilegeOrderViewModel extends ToolbarViewModel<DataRepository>{
    public PrivilegeOrderViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
