/*
 * Launch screen that decides where the app starts. onCreate reads the locale, SIM and network
 * signals and the stored preferences from SplashViewModel. A user who looks foreign, has not
 * chosen Persian and has no stored mobile number gets a language picker or ForeignActivity.
 * Everyone else gets the version title and a delayed update check, after which
 * SplashViewModel.navigate calls back into the SplashNavigator methods here to open help, a
 * deep-linked screen, main or sign-up. The injected fields must be set before onCreate, because
 * createViewModel reads viewModelFactory on every call.
 */
package com.velvatia.android.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.R;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.data.model.db.AdSettingTapsellPlus;
import com.velvatia.android.databinding.SplashBinding;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.general.GeneralActivity;
import com.velvatia.android.ui.help.HelpActivity;
import com.velvatia.android.ui.language.ForeignActivity;
import com.velvatia.android.ui.language.select.LanguageSelectFragment;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.ui.telewebion.TelewebionActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.AppInstallUtils;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.PersianFormat;
import com.velvatia.android.utils.ads.tapsell_plus.AdsUtilsTapsellPlus;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.OnDeviceIdsRead;

import java.util.Locale;

public class SplashActivity extends BaseActivity<SplashBinding, SplashViewModel> implements SplashNavigator, HasSupportFragmentInjector {
    /**
     * Assigned through SplashActivityInjector; it is package-private so that class can set it.
     */
    VelvatiaViewModelFactory viewModelFactory;

    DispatchingAndroidInjector<Fragment> androidInjector;

    /**
     * Injected installer source, passed both to the store page opener and to ad initialization.
     */
    PackageInstaller packageInstaller;

    String versionName;
    int versionCode = 0;
    private SplashViewModel viewModel;
    /**
     * Cached results of the checks in onCreate; they are boxed, but each one is assigned before
     * the branch reads it.
     */
    private Boolean isInIran;
    private Boolean wantsPersian;
    private Boolean noMobileNumber;

    /**
     * True when the default locale language is "fa", the SIM country is "ir", or the network
     * operator string equals one of three fixed codes. Any exception, such as a null
     * TelephonyManager, yields false instead of failing onCreate.
     */
    private Boolean isIranNetwork() {
        try {
            String networkOperator = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
            if (Locale.getDefault().getLanguage().toLowerCase().equals("fa") || ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso().toLowerCase().equals("ir") || networkOperator.equals("43211") || networkOperator.equals("43235") || networkOperator.equals("43220"))
                return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void setupPackageInstaller() {
        AppInstallUtils.openStorePage(this, packageInstaller);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must come first: requestAdSettings acts only when a view is set, and navigate
        // returns early without one.
        createViewModel().setView(this);
        createViewModel().readIntentExtras(getIntent());
        isInIran = isIranNetwork();
        wantsPersian = viewModel.wantsPersian();
        noMobileNumber = viewModel.isMobileNumberMissing();
        // Ad setup runs before the language decision, so it happens on both branches below.
        viewModel.requestAdSettings();

        // Example: an English locale, a foreign SIM, Persian not chosen and no stored number take
        // this branch; a stored number alone sends the user down the normal path.
        if ((!isInIran && !wantsPersian && noMobileNumber)) {
            if (!createViewModel().hasSeenEnglishHelp2()) {
                // isInIran is false in this branch, so this stores false as the Persian
                // preference.
                createViewModel().setWantsPersian(isInIran);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                LanguageSelectFragment languageFragment = LanguageSelectFragment.newInstance();
                transaction.replace(getBinding().frameLayout.getId(), languageFragment);
                transaction.commit();
                // The container is made visible only after the picker fragment is placed in it.
                getBinding().frameLayout.setVisibility(View.VISIBLE);
            } else {
                createViewModel().setWantsPersian(isInIran);
                Intent intent = new Intent(this, ForeignActivity.class);
                // CLEAR_TASK with NEW_TASK clears the whole task, which also removes this splash
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            // Marking ready is what lets navigate proceed when Persian has not been chosen; the
            // constructor starts it false.
            createViewModel().setReady(true);
            createViewModel().readIntentExtras(getIntent());

            try {
                // If the package lookup fails, versionCode stays 0 and the title is left unset, so
                // the force-update comparison in navigate sees 0.
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionName = pInfo.versionName;
                createViewModel().getDataManager().putAppVersionName(versionName);
                versionCode = pInfo.versionCode;
                // The version name is formatted into the localized string, then converted to
                // Persian digits for display.
                createViewModel().setTitle(PersianFormat.toPersianDigits(String.format(getResources().getString(R.string.you_are_using_version_name), versionName)));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Navigation is asynchronous; nothing else in onCreate waits for it.
            createViewModel().scheduleNavigation(versionCode);
            fetchGoogleAdId();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void setUp() {

    }

    /**
     * NO_HISTORY keeps HelpActivity out of the back stack once the user leaves it.
     */
    @Override
    public void openHelpScreen() {
        Intent intent = new Intent(this, HelpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        finish();
    }

    @Override
    public void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Starts sign-up in a cleared task, so back does not return to the splash.
     */
    @Override
    public void openSignUpScreen() {
        Intent intent = new Intent(this, SignUpLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * The ad id arrives asynchronously through the callback and is stored by the view model; an
     * exception thrown by the call itself is only printed.
     */
    public void fetchGoogleAdId() {

        try {
            AdTrace.getGoogleAdId(this, new OnDeviceIdsRead() {
                @Override
                public void onGoogleAdIdRead(String googleAdId) {
                    createViewModel().saveGoogleAdId(googleAdId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call goes through ViewModelProviders, so repeated calls return the same activity-scoped
     * instance and refresh the viewModel field.
     */
    @Override
    public SplashViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        return viewModel;
    }

    /**
     * The id check comes before the type: a non-zero postId or the post type opens
     * PostDetailsActivity, while URL deep links (navigate passes 0) go by their type. Example:
     * postId "42" arrives as (42, post type, null) and takes the first branch; a general URL alone
     * arrives as (0, general type, url) and opens GeneralActivity. The notification extra makes
     * TelewebionActivity go to MainActivity on back.
     */
    @Override
    public void openNextScreen(Long postId, String type, String address) {

        if ((type != null && type.equals(AppConstants.postType)) || postId != 0L) {
            Intent intent = new Intent(this, PostDetailsActivity.class);
            intent.putExtra(AppConstants.isNotificationKey, true);
            intent.putExtra(AppConstants.typeKey, AppConstants.postType);
            intent.putExtra(AppConstants.postIdLabel, postId);
            startActivity(intent);
        } else if (type != null && type.equals(AppConstants.telewebionType)) {
            Intent intent = new Intent(this, TelewebionActivity.class);
            intent.putExtra(AppConstants.isNotificationKey, true);
            // This key must match the extra that TelewebionActivity.onCreate reads.
            intent.putExtra("telewebion address", address);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, GeneralActivity.class);
            intent.putExtra(AppConstants.isNotificationKey, true);
            intent.putExtra("general address", address);
            startActivity(intent);
        }
    }

    @Override
    public void loadAdSettings(AdSettingTapsellPlus adSettings) {
        // A null application is only logged; whether initialization runs depends only on
        // adSettings being non-null.
        if (getApplication() == null)
            ErrorLogger.log("AdSetting", "application is null");
        if (adSettings != null)
            AdsUtilsTapsellPlus.initialize(adSettings, this.getApplication(), packageInstaller);
    }

}
