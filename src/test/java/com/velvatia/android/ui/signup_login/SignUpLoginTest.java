package com.velvatia.android.ui.signup_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.velvatia.android.AppHarness;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.backend.BackendStandIn;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-up and login with the code the backend sends. */
@RunWith(RobolectricTestRunner.class)
public class SignUpLoginTest {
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

    private Intent signIn() {
        SignUpLoginActivity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpLoginActivity.class));
        screen.getBinding().passwordInput.setText(MOBILE);
        for (int i = 0; i < 100 && backend.verificationCode(MOBILE) == null; i++) AppHarness.run(50);
        AppHarness.run(100);
        assertEquals(false, screen.createViewModel().getCanResend().get());
        screen.getBinding().toolbar.inputField.setText(backend.verificationCode(MOBILE));
        return AppHarness.nextActivity();
    }

    @Test
    public void newMemberSignsUpWithTheSentCodeThenExistingMemberLogsIn() throws Exception {
        assertEquals(InterestActivity.class.getName(), signIn().getComponent().getClassName());
        DataGraph graph = new DataGraph(backend.baseUrl());
        assertNotNull(graph.dataManager.getAuthToken());
        assertFalse(graph.dataManager.isUserAnonymous());
        assertEquals(MOBILE, graph.dataManager.getMember().subscribeOn(Schedulers.io()).blockingGet().mobileNumber);

        assertEquals(MainActivity.class.getName(), signIn().getComponent().getClassName());
    }
}
