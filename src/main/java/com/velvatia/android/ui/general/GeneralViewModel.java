/*
 * Holds the load-error flag for the web screen and forwards reload requests to the attached
 * GeneralView. GeneralActivity and StalledPageChecker set the flag, and reload() reaches
 * GeneralActivity.reload, which clears it again.
 */
package com.velvatia.android.ui.general;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class GeneralViewModel extends BaseViewModel<GeneralView> {

    private MutableLiveData<Boolean> loadError = new MutableLiveData<>();

    public GeneralViewModel(DataManager dataManager, SchedulerProvider schedulerProvider,JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider,jsonRequestBodyMaker);
    }

    /**
     * Exposes the flag as read-only LiveData so observers cannot set it.
     */
    public LiveData<Boolean> getLoadError() {
        return loadError;
    }

    public void reload(){
        getView().reload();
    }

    public void setLoadError(boolean value) {
        // setValue must be called on the main thread, as LiveData requires.
        this.loadError.setValue(value);
    }
}
