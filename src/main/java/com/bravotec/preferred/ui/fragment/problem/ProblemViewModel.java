/*
 * View model for the question screen. It only forwards to the toolbar base, which holds the title
 * and right-image state that the fragment sets.
 */
package com.bravotec.preferred.ui.fragment.problem;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;

public class ProblemViewModel extends ToolbarViewModel<DataRepository>{
    public ProblemViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
