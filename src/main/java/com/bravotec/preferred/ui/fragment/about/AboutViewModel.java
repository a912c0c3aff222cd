/*
 * Backs the About screen on top of ToolbarViewModel; its two ObservableField texts show these
 * defaults until AboutFragment.initData sets them, and each set updates the bound views.
 */
package com.bravotec.preferred.ui.fragment.about;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;

public class AboutViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> appname = new ObservableField<String>("23优选");

    public ObservableField<String> appversion = new ObservableField<String>("当前版本：");

    public AboutViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

}
