package com.bravotec.preferred.mvvm.bus.event;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData used for events; every observer receives each value.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Sends an event without data.
     */
    public void call() {
        setValue(null);
    }
}
