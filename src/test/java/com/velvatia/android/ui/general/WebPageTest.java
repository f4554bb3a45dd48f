/*
 * Checks GeneralActivity and TelewebionActivity, two web page screens opened as if from a
 * notification, with one shared scenario. Each test launches its screen with a page address from
 * the backend in an extra. It then hands the web view and the view that acts as the retry target
 * to stallThenRetry, presses back and checks the result with assertBackToMain. Each test gets a
 * fresh backend and a member from setUp, and tearDown stops that backend afterwards.
 */
package com.velvatia.android.ui.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.telewebion.TelewebionActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The web pages a notification opens through Main: a page that shows nothing within five seconds is
 * blanked behind the retry view, a tap on it loads the page again, and back leads to Main.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Created anew for each test by AppHarness.backend() and stopped in tearDown; page addresses
     * are built on its baseUrl.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.backend();
        AppHarness.inIran();
        AppHarness.member(backend, "09121234567");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void generalPageReloadsAndGoesBackToMain() {
        // The page is served from the backend's own address, so the first loaded URL can be
        // compared with it exactly.
        String page = backend.baseUrl() + "page/1";
        GeneralActivity general = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), GeneralActivity.class)
                .putExtra(AppConstants.isNotificationKey, true).putExtra("general address", page));
        WebView web = general.getBinding().webView;
        // On this screen the retry target is the content layout, while the telewebion test passes
        // the binding's root.
        stallThenRetry(general, web, general.getBinding().contentLayout, page);
        general.onBackPressed();
        assertBackToMain(general);
    }

    @Test
    public void telewebionPageReloadsAndGoesBackToMain() {
        String page = backend.baseUrl() + "page/2";
        TelewebionActivity telewebion = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), TelewebionActivity.class)
                .putExtra(AppConstants.isNotificationKey, true).putExtra("telewebion address", page));
        stallThenRetry(telewebion, telewebion.getBinding().webView, telewebion.getBinding().root, page);
        telewebion.onBackPressed();
        assertBackToMain(telewebion);
    }

    /**
     * The order matters. The first load is checked before the clock moves, and only then is the
     * main looper advanced five seconds to trip the blanking. The retry click comes next, and the
     * looper is idled so its reload can run. At the end the last loaded URL must be the page again
     * rather than about:blank, and the web view must be visible.
     */
    private static void stallThenRetry(Activity activity, WebView web, View retry, String page) {
        assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());
        // nothing drawn after five seconds: the page is blanked and the retry view shown
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("about:blank", Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        retry.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    private static void assertBackToMain(Activity page) {
        // The next started activity must be Main and the page screen itself must be finishing, so
        // back both opens Main and closes the page.
        assertEquals(MainActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
