package com.bravotec.preferred.mvvm.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Holds the model and the requests started with doOnSubscribe(this), which are disposed in
 * onCleared. UI requests (dialog, start, finish) go through getUC() to the hosting BaseFragment
 * or BaseActivity with setValue, so a host that is started acts on them at once. The host adds
 * this view model as a lifecycle observer, which calls onDestroy when the view is destroyed.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver, Consumer<Disposable> {
    protected M model;
    private UIChangeLiveData uc;
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍等。。。");
    }

    public void showDialog(String title) {
        getUC().showDialogEvent.setValue(new UIEvent(title, null));
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.setValue(new UIEvent(null, null));
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        getUC().startActivityEvent.setValue(new UIEvent(clz, bundle));
    }

    /**
     * Opens ContainerActivity hosting the fragment named by canonicalName.
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        getUC().startContainerActivityEvent.setValue(new UIEvent(canonicalName, bundle));
    }

    public void finish() {
        getUC().finishEvent.setValue(new UIEvent(null, null));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    public void onDestroy() {
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    public static final class UIChangeLiveData {
        public final SingleLiveEvent<UIEvent> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<UIEvent> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<UIEvent> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<UIEvent> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<UIEvent> finishEvent = new SingleLiveEvent<>();
    }

    /**
     * One UI request: value is the dialog title, the activity class or the fragment name. It is
     * acted on once, so a host that observes again later (its view rebuilt, or the activity
     * recreated with this view model) does not repeat the last request.
     */
    public static final class UIEvent {
        public final Object value;
        public final Bundle bundle;
        private boolean handled;

        UIEvent(Object value, Bundle bundle) {
            this.value = value;
            this.bundle = bundle;
        }

        /**
         * True the first time only.
         */
        public boolean take() {
            if (handled) {
                return false;
            }
            handled = true;
            return true;
        }
    }
}
