/*
 * Drives the app under Robolectric as a user would, tapping controls at their centre and pressing
 * back, from launch through sign-up, interests, every main tab and several detail screens, and in
 * a second run from a foreign SIM through the language choice. Each step uses open to start the
 * next activity, touch to tap, dialog to find a dialog window, and look to settle, draw and
 * collect Layouts.faults into one list. That list is asserted empty only at the end, so one
 * failing screen does not hide the others.
 */
package com.velvatia.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvatia.android.ui.Layouts;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;
import com.velvatia.android.ui.explore_details.ExploreDetailsActivity;
import com.velvatia.android.ui.help.HelpActivity;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.language.ForeignActivity;
import com.velvatia.android.ui.language.channel_detail.ForeignChannelDetailsActivity;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsFragment;
import com.velvatia.android.ui.language.intro.EnglishIntroFragment;
import com.velvatia.android.ui.language.select.LanguageSelectFragment;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.MainActivityTest;
import com.velvatia.android.ui.main.dashboard.DashboardFragment;
import com.velvatia.android.ui.main.explore.ExploreFragment;
import com.velvatia.android.ui.main.following.FollowingFragment;
import com.velvatia.android.ui.main.profile.ProfileFragment;
import com.velvatia.android.ui.post_details_new.CommentsActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsTest;
import com.velvatia.android.ui.search.SearchActivity;
import com.velvatia.android.ui.setting.SettingActivity;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.ui.splash.SplashActivity;
import com.velvatia.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks from the first screen by touch on a phone of 360 x 740 dp, and reads each screen it reaches
 * (Layouts.faults): every control has a size, lies on the screen and takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private static final String MOBILE = "09121234567";
    private BackendStandIn backend;
    private final List<String> faults = new ArrayList<>();

    @Before
    public void setUp() {
        // A new backend on a free loopback port for each test; the app's base URL points at it
        // before any screen starts.
        backend = AppHarness.backend();
        // An Iranian SIM steers the splash toward the Persian flow; the second test overrides it.
        AppHarness.inIran();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void newUserWalksFromTheStartThroughEveryTab() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Starts the app from its launcher intent, as tapping its icon does.
        look(AppHarness.launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)));
        HelpActivity help = look(open(HelpActivity.class));
        touch(help, help.getBinding().descriptionText);
        touch(help, help.getBinding().descriptionText);
        touch(look(help), help.getBinding().nextButton);
        SignUpLoginActivity signUp = look(open(SignUpLoginActivity.class));
        // the terms link under the form, and its dialog
        touch(signUp, ((ViewGroup) ((ViewGroup) signUp.getBinding().getRoot()).getChildAt(0)).getChildAt(4));
        back(look("terms", dialog(signUp)));
        touch(signUp, signUp.getBinding().passwordInput);
        // The mobile number goes into the field bound as passwordInput and nothing is tapped, so
        // the wait below ends only once the app has sent the number and the backend has issued a
        // code.
        signUp.getBinding().passwordInput.setText(MOBILE);
        Screens.until(() -> backend.verificationCode(MOBILE) != null);
        // The backend's code is typed into the toolbar's inputField, after which the interest
        // screen is expected.
        look(signUp).getBinding().toolbar.inputField.setText(backend.verificationCode(MOBILE));
        InterestActivity interests = open(InterestActivity.class);
        // Rows bind after the list loads, so the first child exists only once the wait ends.
        Screens.until(() -> interests.getBinding().recyclerView.getChildCount() > 0);
        touch(look(interests), interests.getBinding().recyclerView.getChildAt(0));
        touch(interests, interests.getBinding().actionButton);

        MainActivity main = open(MainActivity.class);
        // Tabs are tapped from index 4 down to 0, each given 700 ms to load before it is checked.
        for (int tab = 4; tab >= 0; tab--) {
            touch(main, main.getBinding().tabLayout.getTabAt(tab).view);
            AppHarness.run(700);
            look(main);
        }
        // the dashboard's search and a post, and the post's comments
        touch(main, main.getBinding().tabLayout.getTabAt(4).view);
        // Tab 4 holds the dashboard; its main_container leads to search.
        View dashboard = Screens.fragment(main, DashboardFragment.class).requireView();
        touch(main, dashboard.findViewById(R.id.main_container));
        look(open(SearchActivity.class));
        touch(main, shown(dashboard, "Parliament passes the new budget"));
        PostDetailsActivity post = look(open(PostDetailsActivity.class));
        touch(post, shown(post.getWindow().getDecorView(), post.getString(R.string.comments)));
        look(open(CommentsActivity.class));
        // a topic from explore, a suggested channel from following
        touch(main, main.getBinding().tabLayout.getTabAt(3).view);
        // Tab 3 is explore and tab 2 following; each tapped title must appear before it is tapped.
        touch(main, shown(Screens.fragment(main, ExploreFragment.class).requireView(), "Sports"));
        look(open(ExploreDetailsActivity.class));
        touch(main, main.getBinding().tabLayout.getTabAt(2).view);
        touch(main, shown(Screens.fragment(main, FollowingFragment.class).requireView(), "Daily Courier"));
        look(open(ChannelDetailsActivity.class));
        // the profile's avatar sheet, then settings and its username dialog
        touch(main, main.getBinding().tabLayout.getTabAt(0).view);
        View profile = Screens.fragment(main, ProfileFragment.class).requireView();
        // Tab 0 is the profile; the avatar opens a sheet that back then closes.
        touch(main, profile.findViewById(R.id.avatar_image));
        back(look("avatar", dialog(main)));
        // The first child beside scroll_content's container opens the settings screen.
        touch(main, ((ViewGroup) profile.findViewById(R.id.scroll_content).getParent()).getChildAt(0));
        SettingActivity settings = look(open(SettingActivity.class));
        // The first child of the root's first child opens the username dialog, which is checked
        // but left open.
        touch(settings, ((ViewGroup) ((ViewGroup) settings.getBinding().getRoot()).getChildAt(0)).getChildAt(0));
        look("username", dialog(settings));
        assertEquals(new ArrayList<String>(), faults);
    }

    @Test
    public void userAbroadWalksToAChannelAndBackToTheLanguageChoice() {
        // A German SIM replaces the Iranian one from setUp before launch, so the splash shows the
        // language choice.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("de");
        SplashActivity splash = look(AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)));
        LanguageSelectFragment select = (LanguageSelectFragment) splash.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        touch(splash, select.getBinding().radioFirst);
        touch(splash, select.getBinding().button);
        ForeignActivity foreign = look(open(ForeignActivity.class));
        // The intro and the news list share fragment_container, so the news fragment is looked up
        // only after the intro's button is tapped.
        touch(foreign, ((EnglishIntroFragment) foreign.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getBinding().selectButton);
        ForeignNewsFragment news = (ForeignNewsFragment) foreign.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Screens.until(() -> news.getBinding().list.getChildCount() > 0);
        touch(look(foreign), news.getBinding().list.getChildAt(0));
        look(open(ForeignChannelDetailsActivity.class));
        // the row above the channels leads back to the language choice
        touch(foreign, news.getBinding().container);
        // Only that the splash starts is checked; the reached screen is not looked at.
        open(SplashActivity.class);
        assertEquals(new ArrayList<String>(), faults);
    }

    /** The next screen the app starts of the given kind, passing over others (e.g. the follow prompt). */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = AppHarness.launch(MainActivityTest.next(type));
        // 700 ms lets the new screen's background work and main looper catch up before callers
        // touch it.
        AppHarness.run(700);
        return activity;
    }

    /** The one view under the root that shows the text, once it is there. */
    private static View shown(View root, String text) {
        Screens.until(() -> AppHarness.texts(root).contains(text));
        return PostDetailsTest.withText(root, text);
    }

    /** The window of the dialog the activity shows. */
    private static View dialog(FragmentActivity activity) {
        // 300 ms lets a dialog that a tap just requested be added and shown; the first
        // DialogFragment with a live dialog wins.
        AppHarness.run(300);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shown");
    }

    private <T extends Activity> T look(T activity) {
        look(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private View look(String screen, View window) {
        // Faults are read only from a settled, drawn window; each is prefixed with the screen
        // label, and the window is returned for back.
        AppHarness.run(300);
        frame(window);
        for (String fault : Layouts.faults(window)) {
            faults.add(screen + ": " + fault);
        }
        return window;
    }

    /** Draws the window once, as a phone does each frame; a pager's scroll ends in a drawn frame. */
    private static void frame(View window) {
        // The bitmap matches the window's size; Bitmap.createBitmap throws on a zero width or
        // height, so a window never laid out fails here.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void back(View window) {
        // Both down and up are sent, as a real key press does.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHarness.run(300);
    }

    private static void touch(Activity activity, View view) {
        touch(activity.getWindow().getDecorView(), view);
    }

    /** A finger scrolls the view into sight and taps its centre, through the window it lies in. */
    private static void touch(View window, View view) {
        // Ancestors scroll at once so the whole view is visible, then the looper runs and a frame
        // is drawn so the scroll has ended before its place is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppHarness.run(100);
        frame(window);
        Rect at = Layouts.place(window, view);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart make a tap, sent through the window so
        // whatever view covers that point takes it, as on a phone.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        // 300 ms for the click's handlers and any screen it starts.
        AppHarness.run(300);
    }
}
