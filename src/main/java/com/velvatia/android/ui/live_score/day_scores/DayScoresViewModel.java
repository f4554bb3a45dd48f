/*
 * Holds the filtered stage list for one day page in a LiveData. postStages replaces the value with
 * setValue, so it must be called on the main thread, and observers see the latest list.
 */
package com.velvatia.android.ui.live_score.day_scores;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.others.live_score.Stage;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;

public class DayScoresViewModel extends BaseViewModel<Object> {

    public MutableLiveData<List<Stage>> stages = new MutableLiveData<>();

    public DayScoresViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {

        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
    }

    public void postStages(List<Stage> value) {

        stages.setValue(value);
    }
}
