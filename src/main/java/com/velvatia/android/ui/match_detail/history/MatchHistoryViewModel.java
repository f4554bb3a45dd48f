/*
 * Holds the latest match-history list and match detail for the history screen in two LiveData
 * fields that observers can watch. The fragment calls setHistories only when there are rows, and
 * then setDetail.
 */
package com.velvatia.android.ui.match_detail.history;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.others.match_detail.MatchDetail;
import com.velvatia.android.data.model.others.match_detail.MatchHistory;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;

public class MatchHistoryViewModel extends BaseViewModel<Object> {

    public MutableLiveData<List<MatchHistory>> historyLiveData = new MutableLiveData<>();
    public MutableLiveData<MatchDetail> detailLiveData = new MutableLiveData<>();

    public MatchHistoryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 JsonRequestBodyMaker maker) {
        super(dataManager, schedulerProvider, maker);

    }

    public void setDetail(MatchDetail matchDetail) {

        // LiveData.setValue must be called on the main thread; it replaces the stored detail and
        // notifies active observers.
        detailLiveData.setValue(matchDetail);
    }

    public void setHistories(List<MatchHistory> history){

        // Same main-thread rule; replaces any earlier list.
        historyLiveData.setValue(history);

    }
}
