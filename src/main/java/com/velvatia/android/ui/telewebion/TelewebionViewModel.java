/*
 * Holds the reloadRequested flag that the activity's WebViewClient and WebViewReloadTask set, and
 * forwards reloadPage to the view's reloadWebView.
 */
package com.velvatia.android.ui.telewebion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class TelewebionViewModel extends BaseViewModel<TelewebionView> {
    /**
     * Has no value until first set; setValue requires the main thread, where the WebView callbacks
     * and the posted task run.
     */
    private MutableLiveData<Boolean> reloadRequested = new MutableLiveData<>();

    public TelewebionViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
    }

    public LiveData<Boolean> getReloadRequested() {
        return reloadRequested;
    }

    public void reloadPage() {
        getView().reloadWebView();
    }

    public void setReloadRequested(boolean reloadRequested) {
        this.reloadRequested.setValue(reloadRequested);
    }
}
