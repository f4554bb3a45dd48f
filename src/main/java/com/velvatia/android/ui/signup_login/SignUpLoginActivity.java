/*
 * Hosts the phone-number sign-up and login screen and is the SignUpLoginView that
 * SignUpLoginViewModel calls back. onCreate binds itself to the view model, starts the SMS
 * Retriever, tells the view model whether a guest session must be logged out first, and observes
 * two LiveData streams. A one-time code arriving by broadcast goes through otpReceiver into the
 * view model, back into the code input field, and from that field's text watcher into login.
 * Errors end as a toast or a dialog, and a finished login replaces this screen with the interest
 * or main screen.
 */
package com.velvatia.android.ui.signup_login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.databinding.SignupLoginBinding;
import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.base.BaseActivity;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.DialogUtils;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Implements SignUpLoginView so the view model can drive navigation and errors, and
 * HasSupportFragmentInjector so its fragments get their dependencies from fragmentInjector.
 */
public class SignUpLoginActivity extends BaseActivity<SignupLoginBinding, SignUpLoginViewModel>
        implements SignUpLoginView, HasSupportFragmentInjector {
    /**
     * Holds the instance most recently returned by createViewModel.
     */
    private SignUpLoginViewModel viewModel28;
    /**
     * True when the screen was opened with the isFromGuestKey extra, which makes login clear the
     * current guest session first.
     */
    private boolean isInterestFlow = false;

    @Inject
    VelvatiaViewModelFactory viewModelFactory;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Created in onCreate and used only to log verification-code events as screen views.
     */
    private AnalyticsLogger smsHelper;

    @Override
    public void onNetworkUnavailable() {
        showNoInternetToast();
    }

    @Override
    public void showError(int errorCode) {
        // Code 0 comes from a failed verification-code request, so it shows the connection toast;
        // any other code, such as a server login failure, shows the generic error dialog.
        if (errorCode == 0)
            showNoInternetToast();
        else
            DialogUtils.showMessage(this, R.string.error);
    }

    @Override
    public void showTerms() {
        String privacyText = "";
        try {
            InputStream is = getAssets().open("terms.html");
            // The buffer is sized from available() and filled with one read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // From API 19 the bytes are decoded explicitly as UTF-8; older versions use the
            // platform default charset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                privacyText = new String(buffer, StandardCharsets.UTF_8);
            } else {
                privacyText = new String(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        String spanned;
        // The HTML is turned into plain text, so the dialog shows the terms without markup; API 24
        // and later use the compact-mode overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            spanned = Html.fromHtml(privacyText, Html.FROM_HTML_MODE_COMPACT).toString();
        else
            spanned = Html.fromHtml(privacyText).toString(); //compatibility

        new AlertDialogFragment.AlertDialogBuilder()
                .setContext(this)
                .setMessage(spanned)
                .build().showDialog(getSupportFragmentManager());
    }

    @Override
    public void openInterestScreen() {
        Intent intent = new Intent(this, InterestActivity.class);
        // Together with finish, this removes the login screen so Back does not return to it after
        // signing in.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(AppConstants.isFromSignUpKey, true);
        startActivity(intent);
        finish();
    }

    @Override
    public void openMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders hands back the same instance on every createViewModel call, so the
        // view set here is the one every later call sees.
        createViewModel().setView(this);
        smsHelper = new AnalyticsLogger();

        Intent intent = getIntent();
        // Defaults to false when the extra is missing, so a normal login skips the guest logout.
        isInterestFlow = intent.getBooleanExtra(AppConstants.isFromGuestKey, false);

        // Starts listening for the code SMS; otpReceiver takes codes delivered as the
        // "GoogleSMSBroadCast" action with an "otpCode" extra.
        registerSmsRetriever();
        createViewModel().setLogoutBeforeLogin(isInterestFlow);

        // Each event value is logged as a screen view, for example "VerificationCode_Screen" once
        // a code has been sent.
        createViewModel().getVerificationCodeEvent().observe(this,
                s -> smsHelper.logScreenView(this, s));
        // A code read from the SMS goes into the code field, whose watcher logs in at 5 digits.
        createViewModel().getOtpCode().observe(this, code -> {
            if (code != null && !code.isEmpty()) getBinding().toolbar.inputField.setText(code);
        });

        // Registered for the whole activity lifetime and not exported, so only this app can
        // deliver codes; onDestroy must unregister it.
        registerReceiver(otpReceiver, new IntentFilter("GoogleSMSBroadCast"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; leaving it registered would leak the activity.
        this.unregisterReceiver(otpReceiver);
    }

    BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle sdsd = intent.getExtras();
            // Broadcasts without extras are ignored. A missing "otpCode" still reaches setOtpCode
            // as null, and the observer skips null codes.
            if (sdsd == null)
                return;
            String code = sdsd.getString("otpCode");
            Log.d("SignUpLoginActivity", "onRecieve");
            // onReceive runs on the main thread, which MutableLiveData.setValue requires.
            createViewModel().setOtpCode(code);
        }
    };

    /**
     * Uses the application context so the long toast is not tied to this activity's window.
     */
    public void showNoInternetToast() {
        Toast.makeText(getApplicationContext(), "عدم برقراری ارتباط." +
                " لطفا اتصال خود به اینترنت را بررسی کنید." +
                " همچنین از قطع بودن فیلترشکن خود مطمئن شوید.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showVerificationCodeInput() {
        // Called after a code has been sent, so the user can type the code or see it filled in.
        getBinding().toolbar.inputField.requestFocus();
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public SignUpLoginViewModel createViewModel() {
        // The factory supplies the view model's constructor dependencies; viewModelFactory must be
        // injected before the first call.
        viewModel28 = ViewModelProviders.of(this, viewModelFactory).get(SignUpLoginViewModel.class);

        return viewModel28;
    }

    public void registerSmsRetriever() {
        // The Task returned by startSmsRetriever is not observed, so a failure to start only means
        // codes have to be typed by hand.
        SmsRetrieverClient client = SmsRetriever.getClient(this /* context */);
        client.startSmsRetriever();
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_login;
    }
}
