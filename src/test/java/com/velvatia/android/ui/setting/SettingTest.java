/*
 * Robolectric tests of SettingActivity, each against its own BackendStandIn. Logout must clear the
 * token, id and stored member on the device, and the old token must then be refused by the server.
 * Switch tests toggle settings, reopen the screen to see them shown again and then restore day
 * mode, because AppCompatDelegate's default night mode is process-wide and outlives a test. Before
 * a night-mode click, onlyScreen uses reflection to keep only the current screen in
 * AppCompatDelegate's static list of delegates. Other tests cover the member row with an avatar,
 * the about row and clearing the image cache.
 */
package com.velvatia.android.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.databinding.ActivitySettingBinding;
import com.velvatia.android.ui.Accounts;
import com.velvatia.android.ui.general.GeneralActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsTest;
import com.velvatia.android.ui.splash.SplashActivity;
import com.velvatia.android.ui.username.UsernameDialog;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collection;
import java.util.List;

/** The settings screen: the member row, the switches, the cache and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Started in setUp and stopped in tearDown, one backend per test.
     */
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

    @Test
    public void logoutEndsTheSessionOnTheServerAndOnTheDevice() throws Exception {
        Member me = Accounts.member(backend, "09121234567");
        DataGraph graph = new DataGraph(backend.baseUrl());
        // Captured before logout so it can be compared afterwards and sent to the server again.
        String token = graph.dataManager.getAuthToken();
        SettingActivity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        AppHarness.run(300);
        ViewGroup root = (ViewGroup) screen.getBinding().getRoot();
        assertTrue(AppHarness.texts(root).contains(me.fullName));

        // The logout row is taken as the last child of the settings root, so this depends on the
        // layout order.
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals(SplashActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
        assertNotEquals(token, graph.dataManager.getAuthToken());
        // -1 is the id the DataManager reports once no member is stored.
        assertEquals(-1, graph.dataManager.getMyId());
        // Maps a stored member to 1 and an error to 0, so 0 means getMember found no member after
        // logout.
        assertEquals(0, graph.dataManager.getMember().subscribeOn(Schedulers.io()).map(m -> 1).onErrorReturnItem(0).blockingGet().intValue());

        // The old token is put back so the next request sends it.
        graph.dataManager.setAuthToken(token);
        boolean refused;
        // Either empty data or a thrown RuntimeException counts as the server refusing the token.
        try {
            refused = graph.dataManager.getMyInfo().blockingFirst().data == null;
        } catch (RuntimeException e) {
            refused = true;
        }
        assertTrue("the server still takes the old token", refused);
    }

    private static SettingActivity open() {
        SettingActivity screen = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        AppHarness.run(300);
        return screen;
    }

    /**
     * AppCompat draws again at night every screen it holds; screens that earlier tests of this JVM
     * left behind (their receivers gone with Robolectric's reset) are dropped from its list first.
     */
    @SuppressWarnings("unchecked")
    private static void onlyScreen(SettingActivity screen) throws Exception {
        // A private static field of AppCompatDelegate, read by name; the test throws if it is not
        // found.
        Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        field.setAccessible(true);
        ((Collection<WeakReference<AppCompatDelegate>>) field.get(null)).removeIf(d -> d.get() != screen.getDelegate());
    }

    @Test
    public void switchesTakeEffectAndAreShownOnReopening() throws Exception {
        SettingActivity screen = open();
        ActivitySettingBinding rows = screen.getBinding();
        // Starting states are recorded rather than assumed, so the later checks hold whatever the
        // defaults are.
        boolean notifications = rows.settingSwitch.toggle.isChecked(), images = rows.settingRow.toggle.isChecked();
        assertTrue(rows.settingList.switchOne.isEnabled());
        rows.settingSwitch.toggle.performClick();
        rows.settingRow.toggle.performClick();
        // Called just before the night-mode click, because that click makes AppCompat draw its
        // screens again.
        onlyScreen(screen);
        rows.settingList.switchTwo.performClick();  // manual night mode: the screen is drawn again at night
        AppHarness.run(300);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        SettingActivity reopened = open();
        ActivitySettingBinding again = reopened.getBinding();
        // Manual night mode being on must disable the automatic switch.
        assertFalse("automatic night mode is off while manual is on", again.settingList.switchOne.isEnabled());
        assertTrue("the manual switch shows night mode on", again.settingList.switchTwo.isChecked());
        // Each toggle is expected to be stored and shown flipped on the reopened screen.
        assertEquals(!notifications, again.settingSwitch.toggle.isChecked());
        assertEquals(!images, again.settingRow.toggle.isChecked());
        // The notifications toggle is not clicked back here.
        again.settingRow.toggle.performClick();  // images and day as before, for the tests that follow
        onlyScreen(reopened);
        again.settingList.switchTwo.performClick();
        AppHarness.run(300);
        // MODE_NIGHT_NO is what the second click on the manual switch must leave for later tests.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void automaticNightModeIsShownOnReopening() throws Exception {
        SettingActivity screen = open();
        onlyScreen(screen);
        screen.getBinding().settingList.switchOne.performClick();
        AppHarness.run(300);
        // The automatic switch sets MODE_NIGHT_AUTO_TIME.
        assertEquals(AppCompatDelegate.MODE_NIGHT_AUTO_TIME, AppCompatDelegate.getDefaultNightMode());
        SettingActivity reopened = open();
        ActivitySettingBinding again = reopened.getBinding();
        assertTrue(again.settingList.switchOne.isChecked());
        // With automatic mode on, the reopened screen shows the manual switch off.
        assertFalse(again.settingList.switchTwo.isChecked());
        onlyScreen(reopened);
        again.settingList.switchOne.performClick();  // day again, for the tests that follow
        AppHarness.run(300);
    }

    @Test
    public void aMemberWithAnAvatarSeesTheirRowAndReachesTheUsernameDialog() throws Exception {
        Member me = Accounts.member(backend, "09121234567");
        // A separate DataGraph stores an avatar URL on the backend before the screen opens, so the
        // screen reads it.
        new DataGraph(backend.baseUrl()).dataManager.putAvatarUrl(backend.baseUrl() + "image/avatar.png");
        SettingActivity screen = open();
        // The member row is taken as the first child of the settings root.
        ViewGroup userRow = (ViewGroup) ((ViewGroup) screen.getBinding().getRoot()).getChildAt(0);
        List<String> texts = AppHarness.texts(userRow);
        assertTrue(texts.toString(), texts.contains(me.fullName));
        // A signed-in member's row shows their name and not the sign-up prompt.
        assertFalse(texts.toString(), texts.contains(screen.getString(R.string.signup_or_login)));
        userRow.getChildAt(0).performClick();
        AppHarness.run(300);
        // The dialog is looked up by the tag UsernameDialog's simple class name.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag(UsernameDialog.class.getSimpleName()) != null);
    }

    @Test
    public void aboutRowOpensTheAppsOwnPage() {
        SettingActivity screen = open();
        // The row is found by its visible label, which must be shown exactly once.
        PostDetailsTest.tap(PostDetailsTest.withText(screen.getWindow().getDecorView(), "درباره ما"));
        Intent page = AppHarness.nextActivity();
        assertEquals(GeneralActivity.class.getName(), page.getComponent().getClassName());
        // The page is an asset bundled with the app, passed to GeneralActivity under "general
        // address".
        assertEquals("file:///android_asset/about.html", page.getStringExtra("general address"));
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_cache/1.png");
        cached.getParentFile().mkdirs();
        // 20,000 zero bytes in image_cache under the app's cache dir give the screen a known cache
        // size.
        Files.write(cached.toPath(), new byte[20_000]);
        ActivitySettingBinding rows = open().getBinding();
        String before = rows.switchRow.subtitleText.getText().toString();
        // The size shown must begin with "20" for the 20,000-byte file; the message prints the
        // actual text on failure.
        assertTrue(before, before.startsWith("20"));

        rows.switchRow.actionButton.performClick();
        AppHarness.run(100);
        assertFalse(cached.exists());
        // After clearing, the file is gone and the subtitle is recomputed as "0 B".
        assertEquals("0 B", rows.switchRow.subtitleText.getText().toString());
    }
}
