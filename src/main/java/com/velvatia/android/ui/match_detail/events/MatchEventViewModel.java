/*
 * Holds the events page's data as LiveData, filled by MatchEventsFragment.bindMatchDetail from a
 * loaded MatchDetail. This class adds no loading of its own.
 */
package com.velvatia.android.ui.match_detail.events;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.others.match_detail.MatchDetail;
import com.velvatia.android.data.model.others.match_detail.MatchEvent;
import com.velvatia.android.data.model.others.match_detail.MatchFact;
import com.velvatia.android.data.model.others.match_detail.MatchResultDetail;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;

/**
 * The view type is Object, so the fragment can be set as its view.
 */
public class MatchEventViewModel extends BaseViewModel<Object> {

    /**
     * Public so readers outside the class can reach them directly. Each setter uses setValue, so
     * it must be called on the main thread.
     */
    public MutableLiveData<List<MatchEvent>> events = new MutableLiveData<>();
    public MutableLiveData<MatchDetail> matchDetail = new MutableLiveData<>();
    public MutableLiveData<List<MatchFact>> facts = new MutableLiveData<>();
    public MutableLiveData<MatchResultDetail> resultDetail = new MutableLiveData<>();
    public MatchEventViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
        super(dataManager, schedulerProvider, requestBodyMaker);
    }

    public void setMatchDetail(MatchDetail detail) {
        matchDetail.setValue(detail);
    }

    /**
     * Not called when the detail has no events and no facts, so in that case the previous lists
     * stay in place.
     */
    public void setEvents(List<MatchEvent> events) {
        this.events.setValue(events);

    }

    public void setFacts(List<MatchFact> facts){
        this.facts.setValue(facts);

    }
    public void setResultDetail(MatchResultDetail detail){
        this.resultDetail.setValue(detail);
    }
}
