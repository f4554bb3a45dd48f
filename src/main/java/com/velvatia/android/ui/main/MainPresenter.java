/*
 * View-model behind the main screen. Construction immediately starts an update check and records
 * an app open. It also clears the stored topics-sent flag and copies the image-loading preference
 * into AppConfig. loadInterests handles notification topics on the first successful load, prompts
 * the view when nothing is followed, and publishes only followed interests through
 * interestsLiveData. Results are handled on the UI scheduler, and calls to MainView are skipped
 * while no view is attached.
 */
package com.velvatia.android.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.AppConfig;
import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.api.UpdateAPK;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.InterestRepository;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.NotificationTopics;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BaseViewModel<MainView> {

    private InterestRepository interestRepository;
    /**
     * interests holds the same filtered list last posted to interestsLiveData. It stays null until
     * a successful load with a non-empty list.
     */
    public MutableLiveData<List<Interest>> interestsLiveData;
    public List<Interest> interests;


    public MainPresenter(DataManager dataManager, InterestRepository interestRepository,
                         SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        this.interestRepository = interestRepository;
        interestsLiveData = new MutableLiveData<>();

        // Both run during construction, before any view can be attached. onResponse therefore
        // checks getView() at the moment the answer arrives.
        checkUpdate();
        recordAppOpen();

        // Reset here so that the next successful interest load runs the topic subscription again
        // for this presenter.
        getDataManager().putFcmTopicsSent(false);

        AppConfig.loadingImageState = dataManager.imageLoadingState();
    }

    /**
     * Returns true at the first interest with followedByMe set. A null or empty list gives false.
     */
    private boolean hasFollowedInterest(List<Interest> interests) {
        if (interests == null) {
            return false;
        }
        for (int i = 0; i < interests.size(); i++) {
            if (interests.get(i).followedByMe) {
                return true;
            }
        }
        return false;
    }


    private void recordAppOpen() {
        getDataManager().updateOpenApplicationCount();
    }

    /**
     * Sends the request built by the request-body maker on the io scheduler and handles the answer
     * on the UI scheduler. The subscription joins the composite disposable, together with the
     * interest load.
     */
    public void checkUpdate() {
        getCompositeDisposable().add(
                getDataManager().checkUpdateFromServer(getRequestBodyMaker().updateAPKParams().toRequestPacketJsonObject("post", true))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribeWith(new ResponseObserver<VelvatiaResponse<UpdateAPK>>() {
                            @Override
                            protected void onResponse(VelvatiaResponse<UpdateAPK> responseData) {
                                // The dialog shows only when a view is attached and the stored
                                // counter is at least 2; otherwise the counter goes up by one.
                                // Starting from 0, the first two responses raise it to 1 and then
                                // 2, and the third shows the dialog and resets it to 0. With no
                                // view attached the counter keeps rising, so the next response
                                // that finds a view shows the dialog.
                                if (getView() != null && getDataManager().getKeyTryUpdateDialog() >= 2) {
                                    getView().showUpdateDialog(responseData.data);
                                    getDataManager().putKeyTryUpdateDialog(0);
                                } else {
                                    getDataManager().putKeyTryUpdateDialog(getDataManager().getKeyTryUpdateDialog() + 1);
                                }
                            }
                        })
        );
    }


    /**
     * updatedSince goes to the repository unchanged. Only a SUCCESS resource with a non-empty list
     * is acted on; a null resource, other statuses and empty lists leave the live data untouched.
     */
    public void loadInterests(long updatedSince) {
        getCompositeDisposable().add(interestRepository.getInterests(updatedSince)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resource -> {

                    if (resource == null) return;

                    switch (resource.status) {
                        case SUCCESS: {
                            if (resource.data != null && resource.data.size() != 0) {

                                // Topic handling runs only while the flag is false. With
                                // notifications enabled, the general and per-interest topics are
                                // subscribed and the flag is set, so later loads skip this block.
                                // With notifications off, the interests are unsubscribed and the
                                // flag stays false, so every successful load unsubscribes again.
                                if (!getDataManager().fcmTopicsSent()) {
                                    if (getDataManager().receiveNotificationState()) {
                                        NotificationTopics.subscribeToGeneralTopic();
                                        NotificationTopics.subscribeToInterests(resource.data);
                                        getDataManager().putFcmTopicsSent(true);
                                    } else {
                                        NotificationTopics.unsubscribeFromInterests(resource.data);
                                    }

                                }

                                // The prompt is raised on every successful load in which no
                                // interest is followed, not just the first.
                                if (!hasFollowedInterest(resource.data) && getView() != null) {
                                    getView().showFollowPrompt();
                                }

                                // A new list is built on each load. For example, 5 interests with
                                // 2 followed post a list of those 2, in their original order.
                                interests = new ArrayList<>();
                                for (int i = 0; i < resource.data.size(); i++) {
                                    if (resource.data.get(i).followedByMe) {
                                        interests.add(resource.data.get(i));
                                    }
                                }
                                interestsLiveData.setValue(interests);
                            }
                            break;
                        }
                    }
                }, throwable -> {
                    // A stream error is printed and logged. The live data keeps its previous value
                    // and no view method is called.
                    throwable.printStackTrace();
                    ErrorLogger.logException(throwable);
                }));
    }

    /**
     * The same id is stored through the data manager and also set as the error logger's user id.
     */
    public void saveGoogleAdId(String googleAdId) {
        getDataManager().setGoogleAdId(googleAdId);
        ErrorLogger.setUserId(googleAdId);
    }
}
