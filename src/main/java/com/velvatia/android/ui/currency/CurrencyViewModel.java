/*
 * fetchCurrencies sends an empty request packet through the DataManager on the io scheduler and
 * handles the reply on the ui scheduler. The subscription goes into the base view model's
 * composite disposable. isLoading becomes true at the start and false on success or failure, and
 * getLoading exposes it for binding.
 */
package com.velvatia.android.ui.currency;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.others.Currency;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;

/**
 * Loads the exchange rates (tgjudata/) and hands them to the view.
 */
public class CurrencyViewModel extends BaseViewModel<CurrencyView> {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public CurrencyViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
        super(dataManager, schedulerProvider, requestBodyMaker);
    }

    public void fetchCurrencies() {
        // MutableLiveData.setValue must run on the main thread, so fetchCurrencies must be called
        // from it.
        isLoading.setValue(true);
        getCompositeDisposable().add(getDataManager().getCurrency(getRequestBodyMaker()
                .emptyPacket().toRequestPacketJsonObject("post", true))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<List<Currency>>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<List<Currency>> response) {
                        isLoading.setValue(false);
                        // If the view detaches before the reply arrives, the rates are dropped.
                        if (getView() == null) return;
                        getView().showCurrencies(response.data);
                    }

                    @Override
                    protected void onFailure(String message) {
                        // The base observer handles the failure first; the view itself is not
                        // told.
                        super.onFailure(message);
                        isLoading.setValue(false);
                    }
                }));
    }

    public MutableLiveData<Boolean> getLoading() {
        return isLoading;
    }
}
