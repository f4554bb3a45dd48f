package com.velvatia.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velvatia.android.AppHarness;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.help.HelpActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.AppConstants2;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's routes, from the application and SplashActivity as the manifest declares them. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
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

    /**
     * Every test starts from this explicit SplashActivity intent, with extras added per test.
     */
    private Intent launcher() {
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    @Test
    public void newUserGoesToHelp() {
        // No member is registered, so launching routes to the help screen.
        AppHarness.launch(launcher());
        assertEquals(HelpActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
    }

    @Test
    public void memberGoesToMain() throws Exception {
        AppHarness.member(backend, "09121234567");
        AppHarness.launch(launcher());
        assertEquals(MainActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
    }

    @Test
    public void postDeepLinkOpensPostDetails() throws Exception {
        AppHarness.member(backend, "09121234567");
        // The id goes in as the string "3" under postIdKey and must come out as the long 3 under
        // postIdLabel, a different key, on the PostDetailsActivity intent.
        AppHarness.launch(launcher().putExtra(AppConstants.postIdKey, "3"));
        Intent next = AppHarness.nextActivity();
        assertEquals(PostDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3L, next.getLongExtra(AppConstants.postIdLabel, 0));
    }

    @Test
    public void aBuildTheBackendForcesToUpdateSaysSoAndItsButtonOpensTheStore() throws Exception {
        AppHarness.member(backend, "09121234567");
        backend.forceUpdate(AppConstants2.versionCode + 99);  // builds up to a later one must update
        SplashActivity splash = AppHarness.launch(launcher());
        // The update button appears only once the version check has answered, so the test polls
        // instead of asserting at once.
        assertTrue(Screens.until(() -> splash.getBinding().actionButton.getVisibility() == View.VISIBLE));
        assertTrue(AppHarness.texts(splash.getBinding().getRoot()).contains("This version is no longer supported. Please update the app."));

        // The button must start a VIEW intent on the store page for the app's package.
        splash.getBinding().actionButton.performClick();
        Intent store = AppHarness.nextActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.velvatia.android", store.getDataString());
    }
}
