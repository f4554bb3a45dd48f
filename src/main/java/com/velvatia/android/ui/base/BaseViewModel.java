/*
 * Base view model holding the data manager, schedulers, request body maker and a
 * CompositeDisposable for subscriptions, which is disposed in onCleared. The view is held weakly
 * through setView, and the night-mode and image-loading settings are read from the data manager.
 */
package com.velvatia.android.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * N is the type of view set through setView.
 */
public abstract class BaseViewModel<N> extends ViewModel {
    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    /**
     * Subclasses add their subscriptions here; it is disposed in onCleared and also by the
     * fragment base's onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    private WeakReference<N> viewRef;
    private JsonRequestBodyMaker requestBodyMaker;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
        new ObservableBoolean();

        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = new CompositeDisposable();
        // Its dispose does nothing and isDisposed always returns false.
        this.disposable = new Disposable() {
            @Override
            public void dispose() {

            }

            @Override
            public boolean isDisposed() {
                return false;
            }
        };
        this.requestBodyMaker = requestBodyMaker;

    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public JsonRequestBodyMaker getRequestBodyMaker() {
        return requestBodyMaker;
    }

    /**
     * Null before setView, as callers check (a load started in a constructor can end before it),
     * and once the view has been collected.
     */
    public N getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public boolean isImageLoading(){
        // Reads the setting fresh from the data manager on each call.
        return getDataManager().imageLoadingState();
    }

    public boolean isAutoNightMode() {
        return getDataManager().isAutoNightMode();
    }

    public boolean isManualNightMode() {
        return getDataManager().isManualNightMode();
    }

    public void setView(N view) {
        // Replaces any earlier view; the weak reference keeps the view model from holding the
        // screen alive.
        this.viewRef = new WeakReference<N>(view);
    }

    @Override
    protected void onCleared() {
        // Ends every subscription still in the composite when the view model is cleared.
        compositeDisposable.dispose();
        disposable.dispose();
        super.onCleared();
    }
}
