/*
 * ViewModel for the selected screen that only hands the application and DataRepository to
 * BaseViewModel, adding no state or requests.
 */
package com.bravotec.preferred.ui.fragment.selected;

import android.app.Application;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.mvvm.base.BaseViewModel;

public class SelectedViewModel extends BaseViewModel<DataRepository> {

    public SelectedViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }
}
