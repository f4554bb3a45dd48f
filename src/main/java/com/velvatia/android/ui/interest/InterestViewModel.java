/*
 * Keeps the interest screen's state and talks to the data layer. loadMemberInterests fills
 * memberInterestIds from the database and, on the first non-null result, also keeps a snapshot in
 * selectedInterestIds; loadInterests publishes the full list through LiveData and the view.
 * sendInterestsToServer puts memberInterestIds to the server and then closes the screen or opens
 * the main screen depending on fromOnboarding, and refreshDashboardIfChanged compares the current
 * ids with the snapshot. Work is subscribed on the io scheduler with results on the ui scheduler,
 * except saveInterest, which stays on io; every subscription is added to the composite disposable.
 */
package com.velvatia.android.ui.interest;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.R;
import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.InterestRepository;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class InterestViewModel extends BaseViewModel<InterestView> {

    /**
     * Current followed ids, replaced in place on each database emission; the activity's last-item
     * guard and getFollowedCount read its size, and it is the list sent to the server.
     */
    List<Long> memberInterestIds = new ArrayList<>();
    /**
     * Stays null until the first database load. While it is null, refreshDashboardIfChanged sees
     * no change and captureSelectedIds leaves it null.
     */
    List<Long> selectedInterestIds = null;
    public MutableLiveData<List<Interest>> interests;
    private InterestRepository interestRepository;

    public ObservableBoolean fromOnboarding = new ObservableBoolean();

    public InterestViewModel(InterestRepository interestRepository, DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        this.interestRepository = interestRepository;
        interests = new MutableLiveData<>();
    }

    /**
     * Replaces the snapshot with a copy of itself that has null entries dropped. Before the first
     * database load there is no snapshot, and it stays null.
     */
    public void captureSelectedIds() {
        if (getSelectedInterestIds() == null)
            return;
        // Example: a snapshot of [3, null, 8] becomes a new list [3, 8].
        List<Long> list = new ArrayList<>();
        for (Long instance : getSelectedInterestIds()) {
            if (instance != null) {
                list.add(instance);
            }
        }
        selectedInterestIds = list;
    }

    public void refreshDashboardIfChanged() {
        List<Long> instance = selectedInterestIds;
        // List.equals compares elements in order, so the same ids in another order count as a
        // change: a snapshot of [3, 8] against current [8, 3] sets the flag.
        if (instance != null && !memberInterestIds.equals(instance)) {
            getDataManager().setShouldRefreshDashboard(true);
        }
    }

    public void loadInterests() {
        getCompositeDisposable().add(interestRepository.getInterests(getDataManager().getMyId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(interestDetailResource -> {
                    // A null resource is ignored; any status other than SUCCESS and ERROR falls
                    // through the switch with no action.
                    if (null == interestDetailResource)
                        return;
                    switch (interestDetailResource.status) {
                        case SUCCESS:
                            interests.setValue(interestDetailResource.data);
                            getView().showInterests(interestDetailResource.data);
                            break;
                        case ERROR:
                            // The error text is wrapped in a Throwable so Crashlytics can record
                            // it.
                            FirebaseCrashlytics.getInstance().recordException(new Throwable(interestDetailResource.message));
                            break;
                    }
                }, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable)));
    }

    public List<Long> getSelectedInterestIds() {
        return selectedInterestIds;
    }

    public void loadMemberInterests() {
        getCompositeDisposable().add(getDataManager().loadMemberInterestIDsFromDB()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(ids -> {
                    // Emissions arriving after the view is gone are dropped without touching
                    // either list.
                    if (getView() == null)
                        return;
                    if (ids != null) {
                        // The snapshot is taken only once, so later emissions update
                        // memberInterestIds but leave the original selection for the change check.
                        if (selectedInterestIds == null) {
                            selectedInterestIds = new ArrayList<>();
                            selectedInterestIds.addAll(ids);
                        }
                        memberInterestIds.clear();
                        memberInterestIds.addAll(ids);
                    }
                }, FirebaseCrashlytics.getInstance()::recordException));
    }


    public int getFollowedCount() {
        return memberInterestIds.size();
    }

    /**
     * requestBack and requestSubmit forward to the view so the activity's own back and submit
     * handling runs.
     */
    public void requestBack() {
        getView().goBack();
    }

    public void requestSubmit() {
        getView().submitInterests();
    }

    public void setFromOnboarding(boolean status) {
        fromOnboarding.set(status);
    }

    public void sendInterestsToServer() {
        // Clears the stored FCM-topics-sent flag before the request starts; this method never sets
        // it back.
        getDataManager().putFcmTopicsSent(false);
        getCompositeDisposable().add(getDataManager()
                .sendMemberInterestsToServer(getDataManager().getMyId(),
                        getRequestBodyMaker().userInterests(memberInterestIds).
                                toRequestPacketJsonObject("put", true))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {
                    // On a server message, hides progress, shows the success text, and outside
                    // onboarding closes the screen.
                    @Override
                    protected void onMessage(String message) {
                        super.onMessage(message);
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                        getView().showMessage(R.string.successfully_updated);
                        if (!fromOnboarding.get())
                            getView().closeAfterSave();
                    }

                    @Override
                    protected void onResponse(VelvatiaResponse<Object> response) {
                        if (getView() == null)
                            return;

                        // During onboarding a successful save leads to the main screen; otherwise
                        // the screen just closes.
                        if (fromOnboarding.get())
                            getView().openMainScreen();
                        else
                            getView().closeAfterSave();
                    }
                }));
    }

    /**
     * Writes the interest's row, including its followedByMe value, on the io scheduler; the result
     * is not used.
     */
    public void saveInterest(Interest interest) {
        getCompositeDisposable().add(getDataManager()
                .saveInterestToDB(interest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe());
    }

}
