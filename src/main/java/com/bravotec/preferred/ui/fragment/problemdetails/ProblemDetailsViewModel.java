/*
 * Gives the problem-details screen a toolbar ViewModel over the shared DataRepository, adding
 * nothing beyond passing both constructor arguments to ToolbarViewModel.
 */
package com.bravotec.preferred.ui.fragment.problemdetails;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;

public class ProblemDetailsViewModel extends ToolbarViewModel<DataRepository> {
    public ProblemDetailsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
