package com.bravotec.preferred.mvvm.binding.command;

/**
 * A command bound to a view event (see ViewAdapter.onClickCommand); execute() runs its action.
 */
public class BindingCommand<T> {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
