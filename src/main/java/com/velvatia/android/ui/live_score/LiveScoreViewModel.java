/*
 * Fetches the live-score stages on each call and reports them to the LiveScoreView set on it. The
 * request body comes from the request-body maker. The request runs on the io scheduler and is
 * observed on the ui scheduler. Its subscription joins the composite disposable held by the base
 * class. isLoading is true while a request is in flight.
 */
package com.velvatia.android.ui.live_score;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.others.live_score.Stage;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;

public class LiveScoreViewModel extends BaseViewModel<LiveScoreView> {


    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public LiveScoreViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
        super(dataManager, schedulerProvider, requestBodyMaker);
    }

    public void fetchLiveScores() {

        // Set back to false once the request ends, whatever its outcome.
        isLoading.setValue(true);

        // doFinally comes after observeOn, so the setValue in it runs on the ui scheduler's
        // thread, as LiveData's setValue requires.
        getCompositeDisposable().add(getDataManager().getLiveScores(getRequestBodyMaker()
                .liveScoreParams().toRequestPacketJsonObject("post", true))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doFinally(() -> isLoading.setValue(false))
                .subscribeWith(new ResponseObserver<VelvatiaResponse<List<Stage>>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<List<Stage>> response) {

                        // The view can be gone by the time the response arrives. The result is
                        // then dropped.
                        if (getView() == null) return;

                        // response.data can be null. The activity passes it on, and each day page
                        // shows its empty view for null.
                        getView().showStages(response.data);
                    }
                })

        );
    }


    public MutableLiveData<Boolean> getLoading() {

        return isLoading;
    }
}
