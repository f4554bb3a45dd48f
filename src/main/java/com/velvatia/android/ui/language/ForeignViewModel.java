/*
 * Exposes the English-help-seen flag to ForeignActivity, reading and writing it through the
 * DataManager so the value is kept there rather than in this view model. The activity reads the
 * flag in onCreate and sets it when news is shown.
 */
package com.velvatia.android.ui.language;

import androidx.databinding.ObservableField;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class ForeignViewModel extends BaseViewModel<Object> {


    public ForeignViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        new ObservableField<>();
    }


    public boolean isEnglishHelpSeen() {
        return getDataManager().hasSeenEnglishHelp();
    }

    public void markEnglishHelpSeen() {
        // Only writes true, so once the flag is set the intro branch is skipped for as long as the
        // DataManager keeps the value.
        getDataManager().setSeenEnglishHelp(true);
    }
}
