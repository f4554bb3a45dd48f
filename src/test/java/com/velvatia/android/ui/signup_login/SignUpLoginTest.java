package com.velvatia.android.ui.signup_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velvatia.android.AppHarness;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.profile.ProfileFragment;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.post_details_new.PostDetailsTest;
import com.velvatia.backend.BackendStandIn;

import io.reactivex.schedulers.Schedulers;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Sign-up and login with the code the backend sends. */
@RunWith(RobolectricTestRunner.class)
public class SignUpLoginTest {
    /**
     * One number is shared by every test, so backend.verificationCode lookups and the stored
     * member's mobileNumber can both be compared against it.
     */
    private static final String MOBILE = "09121234567";
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHarness.backend();
        AppHarness.inIran();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private SignUpLoginActivity requestCode() {
        // Nothing is clicked here: entering the number is enough to make the backend issue a code,
        // as the polling loop below shows.
        SignUpLoginActivity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpLoginActivity.class));
        screen.getBinding().passwordInput.setText(MOBILE);
        // Polls for at most 100 rounds of AppHarness.run(50) and stops at the first round in which
        // the backend holds a code for the number.
        for (int i = 0; i < 100 && backend.verificationCode(MOBILE) == null; i++) AppHarness.run(50);
        // One more run after the code exists lets the screen handle the server's reply before the
        // resend state is asserted.
        AppHarness.run(100);
        // the resend link waits for the 60 s timer
        assertFalse(screen.createViewModel().getCanResend().get());
        return screen;
    }

    @Test
    public void newMemberSignsUpWithTheSentCode() throws Exception {
        SignUpLoginActivity screen = requestCode();
        // Typing the code is the only action needed; a new member is routed to InterestActivity,
        // whereas the existing-member tests land on MainActivity.
        screen.getBinding().toolbar.inputField.setText(backend.verificationCode(MOBILE));
        assertEquals(InterestActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
        // A separate DataGraph over the same backend URL reads what the screen stored, so the
        // token and anonymity checks see stored state, not the screen's own objects.
        DataGraph graph = new DataGraph(backend.baseUrl());
        assertNotNull(graph.dataManager.getAuthToken());
        assertFalse(graph.dataManager.isUserAnonymous());
        // the member row is written in the background
        Member me = null;
        // Makes at most 50 reads spaced by run(40); a failed read becomes an empty Member, and a
        // member without a mobile number counts as not yet written, so both cases keep the loop
        // going.
        for (int i = 0; i < 50 && me == null; i++) {
            AppHarness.run(40);
            me = graph.dataManager.getMember().subscribeOn(Schedulers.io()).onErrorReturnItem(new Member()).blockingGet();
            if (me.mobileNumber == null) me = null;
        }
        assertEquals(MOBILE, me.mobileNumber);
    }

    @Test
    public void resendLinkSendsANewCodeOnceTheCountdownEnds() {
        SignUpLoginActivity screen = requestCode();
        TextView resend = screen.getBinding().toolbar.resendText;
        assertFalse(resend.isEnabled());
        // The first code is kept so that the wait below can tell a newly issued code from the old
        // one.
        String first = backend.verificationCode(MOBILE);
        // Advances the main looper by 61 s, one second past the 60 s countdown, so the timer has
        // finished before the link is checked.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue("the resend link is enabled after the 60 s countdown", resend.isEnabled());
        PostDetailsTest.tap(resend);
        // Passes only when the backend holds a different code for the number and the link is
        // disabled again, which means the countdown restarted after the resend.
        assertTrue(Screens.until(() -> !first.equals(backend.verificationCode(MOBILE)) && !resend.isEnabled()));
    }

    @Test
    public void existingMemberLogsInWithTheCodeReadFromTheSms() throws Exception {
        logsInWithTheSms("Your code: ");
    }

    @Test
    public void aCodeAfterPlainWordsIsReadWhole() throws Exception {
        // no colon before the code
        logsInWithTheSms("Your Velvatia code is ");
    }

    /**
     * Registers the number as an existing member first, so the code that is sent leads to login
     * rather than sign-up.
     */
    private void logsInWithTheSms(String before) throws Exception {
        AppHarness.member(backend, MOBILE);
        SignUpLoginActivity screen = requestCode();
        // Builds the broadcast the SMS retriever delivers: a SUCCESS status and a message made of
        // the given prefix followed by the issued code, from which the screen must extract the
        // code.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, before + backend.verificationCode(MOBILE));
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Nothing is typed, so reaching MainActivity shows that the code was read from the message
        // and submitted.
        assertEquals(MainActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
    }

    @Test
    public void termsLinkShowsTheTermsFromTheAssets() {
        SignUpLoginActivity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpLoginActivity.class));
        // the link under the form (the layout's fifth bound view)
        ((ViewGroup) ((ViewGroup) screen.getBinding().getRoot()).getChildAt(0)).getChildAt(4).performClick();
        // Gives the dialog time to be added before the fragment list is searched.
        AppHarness.run(200);
        AlertDialogFragment dialog = null;
        // The last AlertDialogFragment in the list is kept; if none is found, dialog stays null
        // and assertNotNull fails.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) dialog = (AlertDialogFragment) f;
        }
        assertNotNull(dialog);
        String shown = String.join(" ", AppHarness.texts(dialog.getView()));
        assertTrue(shown, shown.contains("قوانین و مقررات ولواتیا"));
    }

    @Test
    public void guestSignsUpFromTheProfileLoginDialogAndKeepsOnlyTheNewSession() throws Exception {
        // a guest session, as the help screen's guest login leaves it
        DataGraph graph = new DataGraph(backend.baseUrl());
        // Builds a guest session by hand: a token from loginGuest, the guest's member row saved
        // with its id, and the guest-login and seen-help flags set.
        String guestToken = graph.dataManager.loginGuest(new JsonRequestBodyMaker(RuntimeEnvironment.getApplication())
                .registerGuest("ad-guest", null, null).toRequestPacketJsonObject("post", true)).blockingFirst().data.authToken;
        graph.dataManager.setAuthToken(guestToken);
        Member guest = graph.dataManager.getMyInfo().blockingFirst().data;
        graph.dataManager.saveMember(guest).subscribeOn(Schedulers.io()).blockingFirst();
        graph.dataManager.setMyId(guest.id);
        graph.dataManager.putUserAnonymity(false);
        graph.dataManager.setLoginGuest(true);
        graph.dataManager.setSeenHelp(true);

        // Opens main at tab 0, and its fragments are then searched for the profile screen.
        MainActivity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab_index", 0));
        ProfileFragment profile = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) profile = (ProfileFragment) f;
        }
        AppHarness.run(300);
        // Clears activities started while main was coming up, so nextActivity below returns the
        // one the dialog starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        profile.getBinding().toolbar.avatarImage.performClick();
        AppHarness.run(300);
        AlertDialogFragment dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) dialog = (AlertDialogFragment) f;
        }
        // the dialog's login / sign-up button
        ((ViewGroup) dialog.getView()).getChildAt(5).performClick();
        Intent signUp = AppHarness.nextActivity();
        assertEquals(SignUpLoginActivity.class.getName(), signUp.getComponent().getClassName());

        SignUpLoginActivity screen = AppHarness.launch(signUp);
        screen.getBinding().passwordInput.setText(MOBILE);
        // Repeats requestCode's steps, but on the screen launched from the dialog's own intent
        // rather than a fresh one.
        for (int i = 0; i < 100 && backend.verificationCode(MOBILE) == null; i++) AppHarness.run(50);
        AppHarness.run(100);
        screen.getBinding().toolbar.inputField.setText(backend.verificationCode(MOBILE));
        assertEquals(InterestActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
        AppHarness.run(300);

        // After sign-up the guest flag must be cleared and the stored token must differ from the
        // guest's.
        assertFalse(graph.dataManager.loginGuest());
        String token = graph.dataManager.getAuthToken();
        assertNotEquals(guestToken, token);
        // the member's new session works on the server; the guest's is over
        assertEquals(MOBILE, graph.dataManager.getMyInfo().blockingFirst().data.mobileNumber);
        // Puts the old guest token back to query the server with it; a null payload and a thrown
        // error both count as refused.
        graph.dataManager.setAuthToken(guestToken);
        boolean guestRefused;
        try {
            guestRefused = graph.dataManager.getMyInfo().blockingFirst().data == null;
        } catch (RuntimeException e) {
            guestRefused = true;
        }
        assertTrue("the guest session is still open", guestRefused);
    }
}
