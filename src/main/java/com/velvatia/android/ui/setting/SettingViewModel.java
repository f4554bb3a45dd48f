package com.velvatia.android.ui.setting;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.rx.SchedulerProvider;

/**
 * Settings: the member row, day / night mode, notifications, image loading, the cache size and
 * logout. Switch states are read from and written to the preferences of the DataManager.
 */
public class SettingViewModel extends BaseViewModel<SettingNavigator> {

    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> mobileNumber = new ObservableField<>();
    public final ObservableBoolean hasAvatar = new ObservableBoolean();
    public final ObservableBoolean receiveNotification = new ObservableBoolean();
    /**
     * The automatic switch can be used only while manual night mode is off.
     */
    public final ObservableBoolean autoNightModeEnabled = new ObservableBoolean();
    private final MutableLiveData<String> cacheSizeLiveData = new MutableLiveData<>();

    public SettingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker requestBodyMaker) {
        super(dataManager, schedulerProvider, requestBodyMaker);
        receiveNotification.set(dataManager.receiveNotificationState());
        autoNightModeEnabled.set(!dataManager.isManualNightMode());
    }

    /**
     * Fills the member row from the stored member; a guest shows no name. The binding shows the
     * sign-up text while hasAvatar is true and the member row while it is false.
     */
    public void loadMemberInfo() {
        if (getDataManager().isUserAnonymous()) {
            userName.set(null);
            mobileNumber.set(null);
            hasAvatar.set(true);
            return;
        }
        hasAvatar.set(false);
        getCompositeDisposable().add(getDataManager().getMember()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(member -> {
                    userName.set(member.uniqueName != null ? member.uniqueName : member.fullName);
                    if (member.mobileNumber != null) {
                        mobileNumber.set(PersianFormat.toPersianDigits(member.mobileNumber));
                    }
                }, Throwable::printStackTrace));
    }

    public LiveData<String> getCacheSizeLiveData() {
        return cacheSizeLiveData;
    }

    public void setCacheSize(String size) {
        cacheSizeLiveData.setValue(size);
    }

    public void onSignUpClick() {
        if (getView() != null) getView().openSignUp();
    }

    /**
     * The member row: a guest is sent to sign-up, a member picks a user name.
     */
    public void onFeedbackClick() {
        if (getView() == null) return;
        if (getDataManager().isUserAnonymous()) getView().openSignUp();
        else getView().showUsernameDialog();
    }

    public void onNightModeManualClick() {
        boolean manual = !getDataManager().isManualNightMode();
        getDataManager().setManualNightMode(manual);
        autoNightModeEnabled.set(!manual);
        if (getView() != null) getView().applyNightMode();
    }

    public void onNightModeAutoClick() {
        getDataManager().setAutoNightMode(!getDataManager().isAutoNightMode());
        if (getView() != null) getView().applyNightMode();
    }

    public void onNotificationToggled(View view) {
        boolean checked = ((CompoundButton) view).isChecked();
        getDataManager().setReceiveNotificationState(checked);
        receiveNotification.set(checked);
    }

    public void onImageLoadingToggled(View view) {
        getDataManager().setImageLoadingState(((CompoundButton) view).isChecked());
    }

    /**
     * The button of the delete-cache row.
     */
    public void enableDebug() {
        if (getView() != null) getView().deleteCache();
    }

    public void onTermsClick() {
        if (getView() != null) getView().openRules();
    }

    public void onHelpClick() {
        if (getView() != null) getView().openHelp();
    }

    public void onCooperationClick() {
        if (getView() != null) getView().openPage("cooperation");
    }

    public void onContactClick() {
        if (getView() != null) getView().openPage("contact");
    }

    public void onAboutClick() {
        if (getView() != null) getView().openPage("about");
    }

    /**
     * Logs out on the server with the session's token, then, whatever the answer, clears the
     * preferences and the database and restarts at the splash screen.
     */
    public void onLogoutClick() {
        getCompositeDisposable().add(getDataManager().logout()
                .subscribeOn(getSchedulerProvider().io())
                .map(response -> true)
                .onErrorReturnItem(true)
                .flatMap(ended -> {
                    getDataManager().performLogoutPreferences();
                    return getDataManager().performLogoutDB();
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(done -> {
                    if (getView() != null) getView().openSplash();
                }, Throwable::printStackTrace));
    }
}
