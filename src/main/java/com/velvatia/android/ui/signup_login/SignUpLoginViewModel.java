/*
 * Runs the phone-number login flow for SignUpLoginView. A valid phone number typed in triggers a
 * verification-code request; its success starts a 60-second resend timer, emits an analytics event
 * and focuses the code input. A 5-character code triggers registerAndLogin, which records whether
 * the member is new, stores the token and goes to fetchMemberInfo, then completeLogin.
 * completeLogin either wipes a guest session first or saves the session directly, then opens the
 * interest or main screen. isNewMember, logoutBeforeLogin and guestToken carry state across these
 * asynchronous steps, so setLogoutBeforeLogin must be called before a login succeeds.
 */
package com.velvatia.android.ui.signup_login;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.api.LoginResponse;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.remote.VelvatiaResponse;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.ui.base.BaseViewModel;
import com.velvatia.android.utils.AdTracker;
import com.velvatia.android.utils.DialogUtils;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.ResponseObserver;
import com.velvatia.android.utils.rx.SchedulerProvider;

public class SignUpLoginViewModel extends BaseViewModel<SignUpLoginView> {
    private final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    private final ObservableField<String> phoneNumber = new ObservableField<>();
    private final ObservableBoolean timerRunning = new ObservableBoolean(false);
    private final ObservableField<String> timerText = new ObservableField<>();
    private final ObservableBoolean canResend = new ObservableBoolean(true);
    /**
     * Set from the login response and read in completeLogin to pick the interest screen for new
     * members or the main screen otherwise.
     */
    private boolean isNewMember = false;
    private boolean logoutBeforeLogin = false;
    /**
     * The guest's token, saved just before the new token replaces it, so the guest session can
     * still be logged out.
     */
    private String guestToken;

    /**
     * Runs 60 seconds with 1-second ticks. Each tick shows the remaining time through
     * PersianFormat.formatDuration, and the finish re-enables resending.
     */
    CountDownTimer resendTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                setTimerText(PersianFormat.formatDuration(millisUntilFinished));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            try {
                setCanResend(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private MutableLiveData<String> verificationCodeEvent = new MutableLiveData<>();

    public SignUpLoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, JsonRequestBodyMaker jsonRequestBodyMaker) {
        super(dataManager, schedulerProvider, jsonRequestBodyMaker);
        // Field initializers run before the constructor body, including the otpCode declared
        // further down, so otpCode already exists here; the empty value is skipped by the
        // activity's observer.
        otpCode.setValue("");
    }

    /**
     * Sends the phone number as a POST packet on the io scheduler and handles the result on the ui
     * scheduler; the subscription is held in the composite disposable.
     */
    public void requestVerificationCode2(String phoneNumber) {
        getCompositeDisposable().add(getDataManager()
                .requestVerificationCode(getRequestBodyMaker()
                        .verificationCode(phoneNumber)
                        .toRequestPacketJsonObject("post", true))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Object>>() {

                    @Override
                    protected void onSuccess(VelvatiaResponse<Object> objectVelvatiaResponse) {
                        // A sent code disables resending and restarts the countdown, which
                        // re-enables it after 60 seconds.
                        setTimerRunning(true);
                        setCanResend(false);
                        if (resendTimer != null)
                            resendTimer.start();

                        verificationCodeEvent.setValue("VerificationCode_Screen");
                        if (getView() != null) {
                            getView().hideProgress();
                            getView().showVerificationCodeInput();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        if (getView() != null) {
                            getView().hideProgress();
                            // Error code 0 makes the activity show its connection toast instead of
                            // the generic error dialog.
                            getView().showError(0);
                        }
                    }
                }));
    }

    public void registerAndLogin(String verificationCode) {
        getView().showProgress();

        // The request carries the bound phone number, the typed code, the push token, the current
        // IP and the app version name.
        getCompositeDisposable().add(getDataManager()
                .login(getRequestBodyMaker()
                        .register(getPhoneNumber().get(), verificationCode, getDataManager().getPushToken(), getDataManager().getCurrentIP(), getDataManager().getAppVersionName())
                        .toRequestPacketJsonObject("post", true))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<LoginResponse>>() {
                    @Override
                    protected void onFailure(int errorCode, String message) {
                        super.onFailure(errorCode, message);
                        if (getView() != null) {
                            getView().hideProgress();
                            // The server's error code goes to showError: 0 shows the toast, any
                            // other value the error dialog.
                            getView().showError(errorCode);
                        }
                    }

                    @Override
                    protected void onSuccess(VelvatiaResponse<LoginResponse> response) {
                        if (getView() != null)
                            getView().hideProgress();

                        // isNew chooses both the tracking event sent and, later in completeLogin,
                        // which screen opens.
                        if (response.data.isNew) {
                            AdTracker.trackFirstEvent();
                            isNewMember = true;
                        } else {
                            AdTracker.trackSecondEvent();
                            isNewMember = false;
                        }
                        // The token is stored now and also passed to completeLogin, which stores
                        // it again after any logout. A guest's own token is kept for its logout.
                        if (logoutBeforeLogin)
                            guestToken = getDataManager().getAuthToken();
                        // getMyInfo takes no token argument; authToken itself is only carried
                        // through to completeLogin.
                        getDataManager().setAuthToken(response.data.authToken);
                        fetchMemberInfo(response.data.authToken);
                    }
                }));
    }

    public void fetchMemberInfo(final String authToken) {
        getCompositeDisposable().add(getDataManager()
                .getMyInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribeWith(new ResponseObserver<VelvatiaResponse<Member>>() {
                    @Override
                    protected void onSuccess(VelvatiaResponse<Member> response) {
                        // Without a view the login is not completed: the member is not saved and
                        // no screen opens.
                        if (getView() == null)
                            return;

                        completeLogin(response.data, authToken);
                    }
                }));
    }

    /**
     * With logoutBeforeLogin set, the previous session is cleared first: the server logout (with
     * the guest's token, whatever its answer), then preferences and the database. The token,
     * member, id and number are written only after the wipe.
     */
    private void completeLogin(Member myInfo, String authToken) {
        if (logoutBeforeLogin) {
            // Puts the guest token back so the logout request ends the guest's session, not the
            // new one.
            getDataManager().setAuthToken(guestToken);
            getCompositeDisposable().add(getDataManager().logout()
                    .subscribeOn(getSchedulerProvider().io())
                    .map(response -> true)
                    .onErrorReturnItem(true)
                    .flatMap(ended -> {
                        // Runs on the io scheduler: preferences are cleared first, then the
                        // database, whose result leads into the ui-thread step below.
                        getDataManager().performLogoutPreferences();
                        return getDataManager().performLogoutDB();
                    })
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(aVoid -> {
                        getDataManager().setAuthToken(authToken);
                        // saveMember4 runs on its own io subscription and is not waited for before
                        // the next screen opens.
                        saveMember4(myInfo);

                        if (resendTimer != null)
                            resendTimer.cancel();

                        // update before starting the next activity
                        getDataManager().putUserAnonymity(false);

                        getDataManager().setMyId(myInfo.id);
                        // for profile phone number save
                        if (myInfo.mobileNumber != null)
                            getDataManager().setMyMobileNumber(myInfo.mobileNumber);

                        // Everything above is stored even without a view; only the navigation and
                        // the seen-help flag need one.
                        if (getView() == null)
                            return;

                        if (isNewMember)
                            getView().openInterestScreen();
                        else
                            getView().openMainScreen();

                        // Runs after the navigation call, so reaching this line also marks the
                        // help as seen.
                        getDataManager().setSeenHelp(true);
                    }));
        } else {
            // No previous session to clear, so the session is written at once on the calling
            // thread.
            getDataManager().setAuthToken(authToken);
            saveMember4(myInfo);

            if (resendTimer != null)
                resendTimer.cancel();

            // update before starting the next activity
            getDataManager().putUserAnonymity(false);

            getDataManager().setMyId(myInfo.id);
            // for profile phone number save
            getDataManager().setMyMobileNumber(myInfo.mobileNumber);

            if (getView() == null)
                return;

            if (isNewMember)
                getView().openInterestScreen();
            else
                getView().openMainScreen();

            getDataManager().setSeenHelp(true);
        }
    }

    public void stopTimer() {
        // Stops the countdown and hides it, but leaves canResend as it is.
        resendTimer.cancel();
        setTimerRunning(false);
    }

    public void onTermsClicked() {
        getView().showTerms();
    }

    public void onResendClicked() {
        // Digits are converted with toEnglishDigits before sending, as in onPhoneTextChanged.
        requestVerificationCode2(PersianFormat.toEnglishDigits(getPhoneNumber().get()));
    }

    public ObservableBoolean getLoadingVisible() {
        return loadingVisible;
    }

    public ObservableField<String> getPhoneNumber() {
        return phoneNumber;
    }

    public ObservableBoolean getTimerRunning() {
        return timerRunning;
    }

    public ObservableField<String> getTimerText() {
        return timerText;
    }

    public ObservableBoolean getCanResend() {
        return canResend;
    }

    /**
     * Each text change that forms a valid Iranian number sends a request; for example, typing the
     * last digit of a valid number shows the loader and requests a code, while any other text
     * hides the loader.
     */
    public void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        if (DialogUtils.isIranianPhoneNumber(s.toString())) {
            setLoadingVisible(true);

            requestVerificationCode2(PersianFormat.toEnglishDigits(s.toString()));
        } else {
            setLoadingVisible(false);
        }
    }

    public void onOtpTextChanged(CharSequence s, int start, int before, int count) {
        // Fires only at exactly 5 characters: typing a sixth does nothing, and deleting back to 5
        // sends the login again.
        if (s.length() == 5)
            registerAndLogin(s.toString());
    }

    public MutableLiveData<String> getVerificationCodeEvent() {
        return verificationCodeEvent;
    }

    /**
     * Writes the member on the io scheduler without waiting for or reporting the result.
     */
    public void saveMember4(Member member) {
        getCompositeDisposable().add(
                getDataManager()
                        .saveMember(member)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().io())
                        .subscribe());
    }

    private MutableLiveData<String> otpCode = new MutableLiveData<>();

    /**
     * Exposed as read-only LiveData; only setOtpCode changes it.
     */
    public LiveData<String> getOtpCode() {
        return otpCode;
    }

    /**
     * Fed by the activity's SMS broadcast receiver; the activity copies each non-empty value into
     * the code field.
     */
    public void setOtpCode(String otpCode) {
        this.otpCode.setValue(otpCode);
    }

    /**
     * Read when a login succeeds (to keep guestToken) and again in completeLogin, so it must be
     * set before the code is submitted.
     */
    public void setLogoutBeforeLogin(boolean logoutBeforeLogin) {
        this.logoutBeforeLogin = logoutBeforeLogin;
    }

    public void setLoadingVisible(boolean loadingVisible) {
        this.loadingVisible.set(loadingVisible);
    }

    public void setTimerRunning(boolean timerRunning) {
        this.timerRunning.set(timerRunning);
    }

    public void setTimerText(String timerText) {
        this.timerText.set(timerText);
    }

    public void setCanResend(boolean canResend) {
        this.canResend.set(canResend);
    }
}
