/*
 * Loads notifications from NotificationRepository on the io scheduler and handles each Resource
 * status on the ui scheduler. The results become LiveData that the screen binds: the list plus
 * loading, empty and progress flags. An AtomicBoolean stops a second loadNotifications while a
 * request is open. When ads are enabled, an ad placeholder is inserted into each non-empty list
 * before it is published, and errors call back to the view for a toast check.
 */
package com.velvatia.android.ui.main.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.Resource;
import com.velvatia.android.data.model.db.Notification;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.NotificationRepository;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class NotificationViewModel extends BaseViewModel<NotificationView> {

    public MutableLiveData<List<Notification>> notifications = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingVisible = new MutableLiveData<>();
    private MutableLiveData<Boolean> emptyVisible;
    public MutableLiveData<Boolean> progressVisible;
    /**
     * True from the start of a request until a SUCCESS or ERROR emission or a stream error;
     * LOADING emissions set it true again.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);
    private NotificationRepository notificationRepository;


    public NotificationViewModel(NotificationRepository notificationRepository, DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {

        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        // loadingVisible starts true, so the screen shows loading before the first request.
        this.loadingVisible.setValue(true);
        emptyVisible = new MutableLiveData<>();
        progressVisible = new MutableLiveData<>();
        this.notificationRepository = notificationRepository;
    }

    /**
     * Changes the list in place and returns the same list. With five items the placeholder goes to
     * index 2; with one item it goes to index 1. An empty list gets no placeholder and is reported
     * through handleError as "no data received". A null list or disabled ads leave the input
     * untouched.
     */
    private List<Notification> addAdvertisement(@Nullable List<Notification> data) {

        if (AdsUtilsTapsellPlus.isAdsEnabled() && data != null) {

            Notification notification = new Notification();
            notification.isAdvertise = true;
            // the ad placeholder goes third, or last in a shorter list
            if (data.size() > 0) data.add(Math.min(2, data.size()), notification);
            else handleError(Resource.error("no data received", null));
        }

        return data;
    }

    /**
     * Logs the message and stops the loading flag. It then shows the empty state when the resource
     * has no data, or publishes the data it carries; showEmptyToast runs in both cases.
     */
    private void handleError(@NonNull Resource<List<Notification>> listResource) {

        ErrorLogger.log("NotificationError", listResource.message);
        loadingVisible.setValue(false);
        if (listResource.data == null || listResource.data.size() == 0) {
            emptyVisible.setValue(true);
        } else {
            notifications.setValue(listResource.data);
        }

        getView().showEmptyToast();
    }

    /**
     * Handles data delivered with a LOADING status. With ads on and an empty list,
     * addAdvertisement first runs handleError, which sets empty true and loading false; the next
     * two lines then turn empty back to false and loading to true.
     */
    private void handleLoading(@Nullable List<Notification> postsWithTypes) {

        addAdvertisement(postsWithTypes);
        emptyVisible.setValue(false);
        loadingVisible.setValue(true);
        if (postsWithTypes != null && postsWithTypes.size() > 0) {
            notifications.setValue(postsWithTypes);
        }
    }

    /**
     * The list gets its placeholder in place before publishing. With ads on, an empty success also
     * runs handleError, so the screen ends with the empty flag true. With ads off, the screen gets
     * an empty list with the empty flag false.
     */
    private void handleSuccess(@NonNull List<Notification> data) {

        emptyVisible.setValue(false);
        addAdvertisement(data);
        notifications.setValue(data);
        loadingVisible.setValue(false);
    }

    /**
     * Requests with getNotification(false). The subscription is held in the composite disposable,
     * and each emission is handled on the ui scheduler.
     */
    public void loadNotifications() {
        
        // Returns while a request is open, so repeated resumes do not add another subscription.
        if (isLoading.get()) return;
        loadingVisible.setValue(true);
        isLoading.set(true);
        getCompositeDisposable().add(notificationRepository.getNotification(false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listResource -> {

                    // Cleared on every emission and set again only for LOADING, so a SUCCESS ends
                    // the request.
                    isLoading.set(false);
                    if (listResource == null) return;

                    switch (listResource.status) {
                        case LOADING:
                            isLoading.set(true);
                            handleLoading(listResource.data);
                            break;
                        case SUCCESS:
                            if (listResource.data != null) {
                                handleSuccess((List<Notification>) listResource.data);
                            } else
                                handleError(Resource.error("data is null", null));
                            break;
                        case ERROR:
                            isLoading.set(false);
                            handleError(listResource);
                            break;
                        default:
                            break;
                    }
                }, throwable -> {
                    // A stream error ends the request and goes through the same empty-state path
                    // as an ERROR without data.
                    isLoading.set(false);
                    handleError(Resource.error(throwable.getMessage(), null));
                }));
    }

    @NonNull
    public MutableLiveData<Boolean> getLoadingVisible() {

        return loadingVisible;
    }

    public LiveData<Boolean> getProgressVisible() {

        return progressVisible;
    }

    public LiveData<Boolean> getEmptyVisible() {

        return emptyVisible;
    }

    /**
     * Turning progressVisible on starts the fragment's 7-second hide timer; refreshIfVisible then
     * reloads if the screen is resumed.
     */
    public void showProgress() {

        progressVisible.setValue(true);
        getView().refreshIfVisible();
    }

    public void setEmptyVisible(Boolean aBoolean) {

        emptyVisible.setValue(aBoolean);
    }
}
