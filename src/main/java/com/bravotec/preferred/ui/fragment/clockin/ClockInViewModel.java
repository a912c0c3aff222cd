/*
 * Holds the clock-in screen's back command. The repository is passed on to the base class, and
 * this class itself only calls finish when the back command fires.
 */
package com.bravotec.preferred.ui.fragment.clockin;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;

public class ClockInViewModel extends BaseViewModel<DataRepository> {

    public ClockInViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // finish() comes from BaseViewModel, and calling it is all the back command does.
            finish();
        }
    });
}
