/*
 * View model of the search activity. It forwards back and focus requests to its SearchView, which
 * the activity sets to itself in onCreate. Both calls dereference getView(), so they work only
 * after that view is set.
 */
package com.velvatia.android.ui.search;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class SearchActivityViewModel extends BaseViewModel<SearchView> {

    public ObservableField<String> query = new ObservableField<>();

    public SearchActivityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
    }

    public void handleBack() {
        getView().onBackPressed();
    }

    public void requestSearchFocus() {
        getView().focusSearch();
    }
}
