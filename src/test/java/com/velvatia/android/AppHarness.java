package com.velvatia.android;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.model.api.LoginResponse;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does under Robolectric (VelvatiaApplication from the manifest, activities
 * from intents), against a backend stand-in on loopback, and lets its threads and main looper run.
 */
public final class AppHarness {
    private AppHarness() {
    }

    /** A fresh backend stand-in for one test, with the app's base URL pointed at it. */
    public static BackendStandIn backend() {
        try {
            BackendStandIn backend = new BackendStandIn().start("127.0.0.1", 0);
            AppConstants.baseUrl = backend.baseUrl();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's SIM is Iranian, so the splash screen takes the Persian route. */
    public static void inIran() {
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        Shadows.shadowOf(telephony).setSimCountryIso("ir");
    }

    /**
     * Signs a member up on the backend through the app's own data layer, and stores the session in the
     * app's preferences as the sign-up screen does: token, id, mobile number, not anonymous, help seen.
     */
    public static Member member(BackendStandIn backend, String mobileNumber) throws Exception {
        DataManager data = new DataGraph(backend.baseUrl()).dataManager;
        JsonRequestBodyMaker body = new JsonRequestBodyMaker(RuntimeEnvironment.getApplication());
        data.requestVerificationCode(body.verificationCode(mobileNumber).toRequestPacketJsonObject("post", true)).blockingFirst();
        LoginResponse login = data.login(body.register(mobileNumber, backend.verificationCode(mobileNumber), null, null, "3.5")
                .toRequestPacketJsonObject("post", true)).blockingFirst().data;
        data.setAuthToken(login.authToken);
        Member me = data.getMyInfo().blockingFirst().data;
        data.setMyId(me.id);
        data.setMyMobileNumber(me.mobileNumber);
        data.putUserAnonymity(false);
        data.setSeenHelp(true);
        return me;
    }

    /** Builds the activity the intent names, through create, start and resume. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper for the given milliseconds, its clock keeping step with real time, while the
     * app's background threads go on.
     */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the app starts an activity, and returns its intent (null after 10 s). */
    public static Intent nextActivity() {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            sleep(20);
        }
        return null;
    }

    /** Every text a shown TextView under the view holds, in tree order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
