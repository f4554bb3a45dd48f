/*
 * Loads one match's detail over the network and reports it to the attached MatchDetailView. A
 * loading flag tracks the request.
 */
package com.velvatia.android.ui.match_detail;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.others.match_detail.MatchDetail;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class MatchDetailViewModel extends BaseViewModel<MatchDetailView> {
    /**
     * Set true when a request starts, and false on failure or after the detail has been handed to
     * the view.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MatchDetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
        super(dataManager, schedulerProvider, requestBodyMaker);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * The request body is built from the match id and wrapped as a "post" packet. The work runs on
     * the io scheduler and the callbacks on the UI scheduler, which LiveData.setValue requires.
     * The subscription joins the base class's composite disposable.
     */
    public void loadMatchDetail(Long matchId) {
        loading.setValue(true);

        getCompositeDisposable().add(
                getDataManager()
                        .getMatchDetails(getRequestBodyMaker()
                                .matchDetailParams(matchId)
                                .toRequestPacketJsonObject("post", true))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribeWith(new ResponseObserver<VelvatiaResponse<MatchDetail>>() {
                            @Override
                            protected void onFailure(String errorMessage) {
                                super.onFailure(errorMessage);
                                loading.setValue(false);
                            }

                            @Override
                            protected void onSuccess(VelvatiaResponse<MatchDetail> response) {
                                // With no attached view the answer is dropped. MatchDetailActivity
                                // sets itself as the view in onCreate, before it starts the load.
                                if (getView() == null)
                                    return;

                                // response.data may be null; MatchEventsFragment shows its empty
                                // state for a null detail.
                                getView().showMatchDetail(response.data);
                                loading.setValue(false);
                            }
                        }));
    }


}
