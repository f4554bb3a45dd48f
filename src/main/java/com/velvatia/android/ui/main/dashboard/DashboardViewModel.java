/*
 * Drives the dashboard screen. It pages feed posts from the post repository with a bookmark
 * cursor, loads top posts, loads current weather and a forecast for a location, stores the
 * location, and reports device info and the advertising id to the server as soon as it is built.
 * Each request is an Rx chain added to the composite disposable and subscribed on the io
 * scheduler; results go to the DashboardView through getView(). State shared between calls:
 * nextPageBookmark moves forward with each non-empty page, interestsLoaded stops further interest
 * loads once one result has arrived, and weatherForecast is filled by loadWeatherForecast for
 * later use by showWeatherForecast.
 */
package com.velvatia.android.ui.main.dashboard;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.Resource;
import com.velvatia.android.data.model.db.AdSettingTapsellPlus;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.model.db.LocationInfo;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.data.model.db.TopPost;
import com.velvatia.android.data.model.others.AdNetworkTapsellPlus;
import com.velvatia.android.data.model.others.WeatherForecast;
import com.velvatia.android.data.model.others.WeatherInfo;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.InterestRepository;
import com.velvatia.android.data.repository.PostRepository;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.rx.SchedulerProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * ViewModel to provide data to all the views of Dashboard.
 */
public class DashboardViewModel extends BaseViewModel<DashboardView> {
    MutableLiveData<PostList> postList;
    /**
     * Sent with every page request; nothing in this class changes it from true.
     */
    private boolean includeTrending = true;
    /**
     * Stays null until a forecast request succeeds, so showWeatherForecast passes null to the view
     * before that.
     */
    private WeatherForecast weatherForecast = null;
    private final PostRepository postRepository;
    /**
     * Cursor for the next feed page: null on the first request, then replaced with the server's
     * bookmark after each non-empty page. Callers can reset it, since a refresh does not clear it.
     */
    public String nextPageBookmark;
    /**
     * Set only when an interest result arrives, so several empty first pages in a row can start
     * more than one interest load before it turns true.
     */
    private boolean interestsLoaded = false;
    private final InterestRepository interestRepository;
    /**
     * Starts false; exposed read-only through getRefreshing.
     */
    private MutableLiveData<Boolean> refreshing;

    /**
     * Has no initial value, so observers receive nothing until showLoading sets it to true.
     */
    public MutableLiveData<Boolean> loadingState;

    /**
     * The two server reports start during construction, so every new instance resends device info
     * for a known member, and resends the ad id until it is marked as sent.
     */
    public  DashboardViewModel(InterestRepository interestRepository, PostRepository postRepository, DataManager dataManager, SchedulerProvider provider, JsonRequestBodyMaker requestBodyMaker) {
        super(dataManager, provider, requestBodyMaker);
        this.postRepository = postRepository;
        this.interestRepository = interestRepository;

        sendGoogleAdId();
        sendDeviceInfo();
        postList = new MutableLiveData<>();
        refreshing = new MutableLiveData<>();
        loadingState = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so this constructor must run there as
        // well.
        refreshing.setValue(false);
    }

    /**
     * An empty list is treated as an error with no data, so handleError only logs it and nothing
     * is shown.
     */
    private void handleTopPosts(@NonNull final List<TopPost> topPosts) {
        if (topPosts.size() > 0) {
            showTopPosts(topPosts);
        } else {
            handleError(Resource.error("data is empty", null));
        }
    }

    /**
     * Returns at the first followed interest; an empty list gives false.
     */
    private boolean hasFollowedInterest(List<Interest> interests) {
        for (int i = 0; i < interests.size(); i++) {
            if (interests.get(i).followedByMe)
                return true;
        }
        return false;
    }

    /**
     * Builds a setting with a single default network entry and hands it to the view to show an ad;
     * it is called only while no ad setting has been stored yet.
     */
    private void sendAdSettings() {
        AdSettingTapsellPlus adSetting = new AdSettingTapsellPlus();

        List<AdNetworkTapsellPlus> adNetworkTapsellPlusList = new ArrayList<>();

        adNetworkTapsellPlusList.add(new AdNetworkTapsellPlus());

        adSetting.adNetworks = adNetworkTapsellPlusList;

        getView().showTapsellAd(adSetting);

    }

    /**
     * The id is always 0; only the coordinates come from the caller.
     */
    private LocationInfo createLocationInfo(double latitude, double longitude) {
        LocationInfo mLocationInfo = new LocationInfo();
        mLocationInfo.latitude = latitude;
        mLocationInfo.longitude = longitude;
        mLocationInfo.id = 0;
        return mLocationInfo;
    }

    /**
     * Wraps the posts in a new PostList with only topPost filled, and passes false as the refresh
     * flag.
     */
    private void showTopPosts(@NonNull List<TopPost> topPosts) {
        PostList mPosts = new PostList();
        mPosts.topPost = new ArrayList<>();
        mPosts.topPost.addAll(topPosts);
        if (getView() != null) {
            getView().addPosts(mPosts, false);
        }
    }

    /**
     * A member id of -1 means there is no member to report, so nothing is sent.
     */
    private void sendDeviceInfo() {
        if (getDataManager().getMyId() == -1 )
            return;

        // onErrorReturn turns any failure into an empty response, so the observer receives a value
        // instead of an error, and the response is ignored either way.
        getCompositeDisposable().add(
                getDataManager().checkDeviceInfo(
                        getRequestBodyMaker().checkDeviceInfo(
                                getDataManager().getMyId(),
                                getDataManager().getPushToken() != null ? getDataManager().getPushToken() : "registration id not found",
                                getDataManager().getCurrentIP(),
                                getDataManager().getAppVersionName()
                        ).toRequestPacketJsonObject("post", true)
                )
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .onErrorReturn(throwable -> new VelvatiaResponse<>())
                        .subscribeWith(new ResponseObserver<Object>() {
                            @Override
                            protected void onSuccess(Object response) {
                                // device info sent successfully
                            }
                        })
        );
    }

    /**
     * A null resource is skipped; each non-null one marks interests as loaded and opens the
     * interest screen when none of them is followed.
     */
    private void loadInterests() {
        getCompositeDisposable().add(
                interestRepository.getInterests(getDataManager().getMyId())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(resource -> {
                            if (resource == null) {
                                return;
                            }

                            interestsLoaded = true;

                            if (!hasFollowedInterest(resource.data)) {
                                getView().openInterests();
                            }
                        })
        );
    }

    /**
     * Logs the message, then still shows any posts the error resource carries; a resource built
     * with null data only logs.
     */
    private void handleError(@NonNull Resource<List<TopPost>> resource) {
        ErrorLogger.log("DashboardViewModelHandleError", resource.message);
        if (resource.data != null && resource.data.size() > 0) {
            showTopPosts(resource.data);
        }
    }

    /**
     * Used for loading-state emissions: null or empty data is skipped rather than passed on to the
     * view.
     */
    private void showPartialTopPosts(@Nullable List<TopPost> posts) {
        if (posts == null || posts.size() <= 0)
            return;
        showTopPosts(posts);
    }

    public void askLocationPermission() {

        getView().requestPermission();

    }

    public void refreshView() {
        if (getView() != null) {
            getView().openSearch();
        }


    }

    public void showWeatherForecast() {

        getView().showWeatherForecast(weatherForecast);

    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    public void showLoading() {
        loadingState.setValue(true);
        getView().refreshList();
    }


    /**
     * Stores the point with id 0 and, once the save completes on the io thread, sets the
     * fetch-location flag; failures are only printed.
     */
    public void saveLocation(double latitude, double longitude) {
        LocationInfo mLocation = createLocationInfo(latitude, longitude);

        getCompositeDisposable().add(
                getDataManager().saveLocationParameters(mLocation).subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribe(saved -> {
                            getDataManager().setFetchLocationInfo();
                        }, Throwable::printStackTrace)
        );
    }

    /**
     * Sends only when the id is known and not yet sent; the sent flag is set only on success, so a
     * failed send is tried again by the next instance.
     */
    public void sendGoogleAdId() {
        if (!getDataManager().googleAdIdSentToServer() && getDataManager().getGoogleAdId() != null) {
            getCompositeDisposable().add(
                    getDataManager().addGoogleAdIdForOldUsers(
                            getRequestBodyMaker().addGoogleAdIdForOldUsers(getDataManager().getGoogleAdId())
                                    .toRequestPacketJsonObject("post", true)
                    )
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().io())
                            .subscribeWith(new ResponseObserver<Object>() {
                                @Override
                                protected void onSuccess(Object response) {
                                    getDataManager().setGoogleAdIdSent(true);
                                }
                            })
            );
        }
    }

    public void setRefreshing(boolean value) {
        refreshing.setValue(value);
    }

    public void showRatingPrompt() {
        if (getDataManager().shouldShowRating()) {
            getView().showLoadingItem();
        }
    }

    /**
     * Requests current weather, delivered on the ui thread, and then starts the forecast for the
     * same point without waiting. The try block catches failures thrown while building or
     * subscribing the request; if that happens, the forecast request is not started.
     */
    public void loadWeather(double latitude, double longitude) {
        try {
            getCompositeDisposable().add(
                    getDataManager().getWeather(
                            getRequestBodyMaker().weatherParams(latitude, longitude).toRequestPacketJsonObject("post", true)
                    )
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribeWith(new ResponseObserver<VelvatiaResponse<WeatherInfo>>() {
                                @Override
                                protected void onError(String errorMessage) {
                                    super.onError(errorMessage);
                                    if (getView() == null) {
                                        return;
                                    }
                                    // show no weather info when there is an error retrieving it
                                    getView().showWeather(null);
                                }

                                @Override
                                protected void onSuccess(VelvatiaResponse<WeatherInfo> response) {
                                    if (getView() == null) {
                                        return;
                                    }
                                    // A response whose main section is null leaves whatever
                                    // weather the view already shows.
                                    if (response.data.main != null) {
                                        getView().showWeather(response.data);
                                    }

                                }
                            })
            );

            loadWeatherForecast(latitude, longitude);

        } catch (Exception exception) {
            exception.printStackTrace();
            ErrorLogger.logException(exception);
        }
    }

    /**
     * Requests the page at nextPageBookmark. On error the view shows a placeholder and stops its
     * progress and refresh indicators. An empty page with a bookmark set only stops refreshing. An
     * empty first page loads interests if none have arrived yet and retries after a delay. A
     * non-empty page is added and its bookmark saved. Example: with the bookmark null, page one
     * returns posts and bookmark "b1"; the next call sends "b1"; if that page is empty, only
     * stopRefresh runs.
     */
    public void loadDashboardPosts(boolean isRefresh) {

        // The ad setting is sent to the view before the request while no setting is stored.
        if (AdsUtilsTapsellPlus.getAdSetting() == null) {
            sendAdSettings();
        }

        getCompositeDisposable().add(
                postRepository.getDashboardPostsFromServer(nextPageBookmark, includeTrending,
                        AdsUtilsTapsellPlus.isAdsEnabled())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribeWith(new ResponseObserver<VelvatiaResponse<PostList>>() {
                            @Override
                            protected void onError(String errorMessage) {
                                super.onError(errorMessage);
                                // show placeholder when there is an error retrieving posts
                                if (getView() == null) {
                                    return;
                                }

                                getView().showPlaceholder();
                                getView().hideProgressDialog();
                                getView().stopRefresh();
                            }

                            @Override
                            protected void onSuccess(VelvatiaResponse<PostList> response) {
                                if (getView() == null) {
                                    return;
                                }

                                getView().hideProgressDialog();

                                if (response.data.isEmpty()) {
                                    if (nextPageBookmark != null && !nextPageBookmark.equals("")) {
                                        // a later page came back empty, so only stop refreshing
                                        getView().stopRefresh();
                                    } else {
                                        if (!interestsLoaded) {
                                            loadInterests();
                                        }
                                        retryLoadPosts();
                                    }
                                } else {
                                    // isRefresh is only passed to the view here; it does not reset
                                    // the cursor used for the request.
                                    getView().addPosts(response.data, isRefresh);
                                    // Saved after the posts are added, so the next call asks for
                                    // the page after this one.
                                    nextPageBookmark = response.bookmark;
                                }
                            }
                        })
        );
    }

    /**
     * Emits once, waits three seconds, then on the ui thread calls loadDashboardPosts(false) with
     * the current bookmark. Because an empty first page calls this again, the feed is retried
     * every three seconds for as long as the first page stays empty. Each retry adds another
     * disposable to the composite.
     */
    public void retryLoadPosts() {
        getCompositeDisposable().add(
                Observable.fromCallable(() -> true)
                        .subscribeOn(getSchedulerProvider().io())
                        .delay(3, TimeUnit.SECONDS)
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(restart -> {
                                    loadDashboardPosts(false);
                                },
                                error -> ((DashboardView) getView()).showPlaceholder()
                        ));
    }

    public MutableLiveData<PostList> getPostList() {
        return postList;
    }

    /**
     * Reads the stored location and broadcasts it as LOCATION_UPDATED with a LocationInfo;
     * LocationCallback then loads the weather for it. A null location sends nothing.
     */
    public void loadLocationFromDb() {
        getCompositeDisposable().add(
                getDataManager().loadAllLocationParameters()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(locationInfo -> {
                            if (getView() == null) {
                                return;
                            }
                            if (locationInfo != null) {
                                Log.e("DashboardViewModel", "getLocationFromDB: " + locationInfo);
                                EventBus.getInstance().notify(EventBus.LOCATION_UPDATED, locationInfo);
                            }
                        }, Throwable::printStackTrace)
        );
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    /**
     * Routes each repository emission by status. SUCCESS numbers arrangement by list position
     * (three posts get 0, 1 and 2) and then shows them, or logs when data is null. LOADING shows
     * any partial data. ERROR goes to handleError. A thrown error becomes an error resource with
     * null data, so it is only logged.
     */
    public void loadTopPosts() {
        getCompositeDisposable().add(
                postRepository.getTopPosts()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(resource -> {
                                    if (resource == null) {
                                        return;
                                    }

                                    switch (resource.status) {
                                        case SUCCESS:
                                            // posts loaded successfully
                                            if (resource.data != null) {
                                                for (int i = 0; i < resource.data.size(); i++) {
                                                    resource.data.get(i).arrangement = i;
                                                }
                                                handleTopPosts(resource.data);
                                            } else {
                                                handleError(Resource.error("data is null", null));
                                            }
                                            break;
                                        case LOADING:
                                            showPartialTopPosts(resource.data);
                                            break;
                                        case ERROR:
                                            handleError((Resource<List<TopPost>>) resource);
                                            break;
                                    }

                                },
                                throwable -> handleError(Resource.error(throwable.getMessage(), null))
                        )
        );
    }

    /**
     * Only a successful response does anything: it caches the forecast. The view is not told;
     * showWeatherForecast reads the cache later.
     */
    public void loadWeatherForecast(double latitude, double longitude) {

        getCompositeDisposable().add(
                getDataManager().getWeatherForecast(
                        getRequestBodyMaker().weatherParams(latitude, longitude).toRequestPacketJsonObject("post", true))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribeWith(new ResponseObserver<VelvatiaResponse<WeatherForecast>>() {
                            @Override
                            protected void onSuccess(VelvatiaResponse<WeatherForecast> response) {
                                // Written here on the io thread and read on the main thread by
                                // showWeatherForecast.
                                weatherForecast = response.data;
                            }
                        })
        );


    }

}
