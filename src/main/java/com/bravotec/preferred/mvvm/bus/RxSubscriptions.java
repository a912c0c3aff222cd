/*
 * Holds bus subscriptions in one static CompositeDisposable shared by the whole app, and ignores
 * null in both add and remove.
 */
package com.bravotec.preferred.mvvm.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps bus subscriptions until they are removed; remove also disposes.
 */
public class RxSubscriptions {
    /**
     * Nothing here clears it, so each subscription stays until remove is called.
     */
    private static CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static void add(Disposable s) {
        if (s != null) {
            mSubscriptions.add(s);
        }
    }

    public static void remove(Disposable s) {
        if (s != null) {
            mSubscriptions.remove(s);
        }
    }
}
