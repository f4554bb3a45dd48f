/*
 * Holds the splash screen's state and routing logic. SplashActivity feeds it intent extras and a
 * ready flag. scheduleNavigation then waits for an update check and calls navigate, which picks
 * one SplashNavigator call in a fixed priority: help, deep link, force update, then main or
 * sign-up. The observable title, message and forceUpdate fields are exposed for data binding.
 */
package com.velvatia.android.ui.splash;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.api.UpdateAPK;
import com.velvatia.android.data.model.db.AdSettingTapsellPlus;
import com.velvatia.android.data.model.others.AdNetworkTapsellPlus;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.SplashRepository;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.AdTracker;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.rx.SchedulerProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel<SplashNavigator> {
    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> message = new ObservableField<>();
    private final ObservableBoolean forceUpdate = new ObservableBoolean(false);
    private String postId;
    private String postType;
    private String generalUrl;
    private String telewebionUrl;
    private UpdateAPK updateInfo;
    /**
     * Starts false in the constructor; navigate goes on only when this is true or the user wants
     * Persian.
     */
    private MutableLiveData<Boolean> readyState = new MutableLiveData<>();

    public SplashViewModel(SplashRepository splashRepository, DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        readyState.setValue(false);
        // Resets the per-session read counter each time a splash view model is created.
        getDataManager().setNewsReadInCurrentSession(0);
    }

    /**
     * The general settings (getgeneralsetting/) fill updateInfo for the force-update check; a
     * failed call navigates without it.
     */
    public void scheduleNavigation(int versionCode) {
        // The mapped value is unused: success and error both emit true, so navigate runs either
        // way, and on error updateInfo keeps its previous value. The 500 ms delay happens before
        // the switch to the UI thread.
        getCompositeDisposable().add(getDataManager()
                .checkUpdateFromServer(getRequestBodyMaker().updateAPKParams().toRequestPacketJsonObject("post", true))
                .map(response -> {
                    updateInfo = response.data;
                    return true;
                })
                .onErrorReturnItem(true)
                .subscribeOn(getSchedulerProvider().io())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(getSchedulerProvider().ui())
                .subscribe(tick -> navigate(versionCode)));
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public ObservableBoolean getForceUpdate() {
        return forceUpdate;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getMessage() {
        return message;
    }

    /**
     * Whether no mobile number has been stored yet.
     *
     * @return true if the mobile number is missing
     */
    public Boolean isMobileNumberMissing() {
        // Only null counts as missing; an empty stored number is treated as present.
        if (getDataManager().getMyMobileNumber() == null) {
            return true;
        } else return false;
    }

    public boolean hasSeenEnglishHelp2() {
        return getDataManager().hasSeenEnglishHelp();
    }

    public boolean wantsPersian() {
        return getDataManager().wantSeePersian();
    }

    /**
     * An absent extra sets its field to null, which navigate reads as no deep link of that kind.
     */
    public void readIntentExtras(Intent intent) {
        this.postId = intent.getStringExtra(AppConstants.postIdKey);
        this.postType = intent.getStringExtra(AppConstants.typeKey);
        this.generalUrl = intent.getStringExtra(AppConstants.urlKey);
        this.telewebionUrl = intent.getStringExtra(AppConstants.telewebionUrlKey);
    }

    public void navigate(int versionCode) {
        // readyState is set true only on SplashActivity's normal path, so the foreign path never
        // navigates unless Persian is stored as wanted.
        if (readyState.getValue() || wantsPersian()) {

            if (getView() == null) return;

            // Help comes first: an unseen help screen or a stored id of -1 wins over every deep
            // link.
            if (!getDataManager().hasSeenHelp() || getDataManager().getMyId() == -1L) {
                getView().openHelpScreen();
                return;
            }
            // Deep links are checked in the order post id, then this URL, then the general URL,
            // and each of them bypasses the force-update check below.
            if (postId != null) {
                AdTracker.trackThirdEvent();
                if (postType == null) {
                    postType = AppConstants.postType;
                }
                // A non-numeric postId makes Long.valueOf throw NumberFormatException.
                getView().openNextScreen(Long.valueOf(postId), postType, null);
                return;
            } else if (telewebionUrl != null) {
                if (postType == null) {
                    postType = AppConstants.telewebionType;
                }
                AdTracker.trackThirdEvent();
                getView().openNextScreen(0L, postType, telewebionUrl);
                return;
            } else if (generalUrl != null) {
                if (postType == null) {
                    postType = AppConstants.generalType;
                }
                AdTracker.trackThirdEvent();
                getView().openNextScreen(0L, postType, generalUrl);
                return;
            } else if (updateInfo != null && updateInfo.haveForceUpdate() && (versionCode == updateInfo.forceUpdateVersion)) {
                setForceUpdate(true);
                setMessage(updateInfo.forceUpdateMessage);
                return;
            }
            // Anonymous users go to sign-up, all others to the main screen.
            if (!getDataManager().isUserAnonymous()) {
                getView().openMainScreen();
            } else {
                getView().openSignUpScreen();
            }
        }
    }

    /**
     * Routes to SplashActivity.setupPackageInstaller, which opens the store page for the injected
     * installer.
     */
    public void requestInstallerSetup() {
        getView().setupPackageInstaller();
    }

    public void setWantsPersian(Boolean bool) {
        getDataManager().setWantSeePersian(bool);
    }

    /**
     * Builds the settings locally, with one default-constructed network entry, rather than
     * fetching them; nothing happens when no view is attached.
     */
    public void requestAdSettings() {

        if (getView() != null) {
            AdSettingTapsellPlus adSettings = new AdSettingTapsellPlus();
            List<AdNetworkTapsellPlus> list = new ArrayList<>();
            AdNetworkTapsellPlus adNetwork = new AdNetworkTapsellPlus();
            list.add(adNetwork);
            adSettings.adNetworks = list;
            getView().loadAdSettings(adSettings);
        }
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate.set(forceUpdate);
    }

    public void setMessage(String message) {
        this.message.set(message);
    }

    public void saveGoogleAdId(String googleAdId) {
        getDataManager().setGoogleAdId(googleAdId);
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void setReady(boolean bool) {
        readyState.setValue(bool);
    }

}
