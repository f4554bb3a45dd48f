/*
 * Loads the explore tag list and exposes it, along with a loading flag, through LiveData. Each
 * loadExploreTags call sets loading to true and requests the list from the repository at the
 * browsing endpoint. The isCafeBazaar flag passed with the request is derived from the installer.
 * On the UI scheduler it then clears loading and publishes the tags or null. onSearch forwards to
 * the attached navigator.
 */
package com.velvatia.android.ui.main.explore;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.di.module.ApplicationModule;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.data.model.db.ExploreTag;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.ExploreRepository;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;

public class ExploreViewModel extends BaseViewModel<ExploreNavigator> {

    private ExploreRepository exploreRepository;
    /**
     * Obtained once, when the view model is created, from the application module's static provider
     * rather than through the constructor.
     */
    PackageInstaller packageInstaller = ApplicationModule.providePackageInstaller();
    /**
     * Holds null when no usable list arrived; ERROR leaves the previous value in place.
     */
    MutableLiveData<List<ExploreTag>> exploreTags = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingState;
    /**
     * Recomputed from packageInstaller at the start of every load.
     */
    private boolean isCafeBazaar;

    public MutableLiveData<Boolean> getLoading() {
        return loadingState;
    }

    public ExploreViewModel(DataManager dataManager, ExploreRepository exploreRepository, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        this.exploreRepository = exploreRepository;
        loadingState = new MutableLiveData<>();
        // Starts false, so observers see no loading before the first request.
        loadingState.setValue(false);
    }

    public void loadExploreTags() {

        isCafeBazaar = packageInstaller == PackageInstaller.CafeBazaar;

        // LiveData.setValue throws off the main thread, so loadExploreTags must be called on the
        // main thread.
        loadingState.setValue(true);

        getCompositeDisposable().add(exploreRepository.getExploreTagList(AppConstants.baseUrl + "browsing/", isCafeBazaar, true, true)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resource -> {
                    // Loading is cleared before any branch, so every emission, of any status, ends
                    // the loading state.
                    loadingState.setValue(false);
                    // A null resource and an empty or null SUCCESS list both publish null, so
                    // observers can treat them all as no data. For example, SUCCESS with 0 tags
                    // posts null, and SUCCESS with 3 tags posts that list.
                    if (resource == null) {
                        exploreTags.setValue(null);
                        return;
                    }
                    switch (resource.status) {
                        case SUCCESS: {
                            if (resource.data != null && resource.data.size() > 0) {
                                exploreTags.setValue(resource.data);
                            } else {
                                exploreTags.setValue(null);
                            }
                            break;
                        }
                        // The resource message is wrapped in a Throwable for logging, and
                        // exploreTags keeps its previous value. Any status other than SUCCESS or
                        // ERROR changes only the loading flag.
                        case ERROR: {
                            Log.v("ExploreTagLogFailed", " message " + resource.message);
                            ErrorLogger.logException(new Throwable(resource.message));
                            break;
                        }
                    }
                }, throwable -> {
                    // A stream error ends loading and is logged, and the tags keep their previous
                    // value.
                    loadingState.setValue(false);
                    ErrorLogger.logException(throwable);
                }));
    }

    public MutableLiveData<List<ExploreTag>> getExploreTags() {
        return exploreTags;
    }

    /**
     * Requires a navigator attached through setView, which ExploreFragment does in onCreate.
     */
    public void onSearch() {
        getView().openSearch();
    }
}
