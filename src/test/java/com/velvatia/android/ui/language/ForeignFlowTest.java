/*
 * Follows a user outside Iran through the language choice. setUp starts a backend but does not
 * call AppHarness.inIran as the other screen tests do, and splash then shows the language select
 * fragment. Choosing English starts ForeignActivity as a new, cleared task, where the English
 * intro leads to the foreign news list. Choosing Persian restarts splash, which then goes on to
 * help. The shown helper lets queued work run before it looks up a container's fragment, and
 * channelList opens ForeignActivity straight on the news list for the later tests.
 */
package com.velvatia.android.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.ui.full_image_view.FullImageActivity;
import com.velvatia.android.ui.help.HelpActivity;
import com.velvatia.android.ui.language.channel_detail.ForeignChannelDetailsActivity;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsFragment;
import com.velvatia.android.ui.language.intro.EnglishIntroFragment;
import com.velvatia.android.ui.language.select.LanguageSelectFragment;
import com.velvatia.android.ui.splash.SplashActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** A user outside Iran, not Persian, with no mobile number: language select, English intro, foreign news. */
@RunWith(RobolectricTestRunner.class)
public class ForeignFlowTest {
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = AppHarness.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * The harness runs before the lookup because fragment transactions commit asynchronously, so
     * findFragmentById could otherwise return the previous fragment or null.
     */
    private static Fragment shown(androidx.fragment.app.FragmentActivity activity, int container) {
        AppHarness.run(100);
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void englishChoiceLeadsThroughTheIntroToTheChannelList() {
        SplashActivity splash = AppHarness.launch(intent(SplashActivity.class));
        LanguageSelectFragment select = (LanguageSelectFragment) shown(splash, R.id.frame_layout);
        // The test picks English by position, so the first radio button must carry that label.
        assertEquals("English", select.getBinding().radioFirst.getText().toString());
        select.getBinding().radioFirst.setChecked(true);
        select.getBinding().button.performClick();
        Intent next = AppHarness.nextActivity();
        assertEquals(ForeignActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared for exact equality, so no flag other than new task and clear task
        // may be set on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        ForeignActivity foreign = AppHarness.launch(next);
        EnglishIntroFragment intro = (EnglishIntroFragment) shown(foreign, R.id.fragment_container);
        intro.getBinding().selectButton.performClick();
        ForeignNewsFragment news = (ForeignNewsFragment) shown(foreign, R.id.fragment_container);
        // Advances the main looper's clock by one second so the channel list can fill before it is
        // counted.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // four channels, and between TIME and New York Time a row with the ad that splash set up
        RecyclerView list = news.getBinding().list;
        // There are five rows: four channels and one ad row at index 3. The first three texts are
        // therefore channels, and row 3 holds the ad.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("CNN", "NBC", "TIME"), AppHarness.texts(list).subList(0, 3));
        assertTrue(AppHarness.texts(list.findViewHolderForAdapterPosition(3).itemView).contains("Ad"));

        // the intro is seen: the next start goes from splash straight to the list
        AppHarness.launch(intent(SplashActivity.class));
        // The second splash start leads straight to ForeignActivity, and this time the container
        // shows the news list rather than the intro.
        ForeignActivity again = AppHarness.launch(AppHarness.nextActivity());
        assertTrue(shown(again, R.id.fragment_container) instanceof ForeignNewsFragment);
    }

    @Test
    public void persianChoiceRestartsSplashInPersian() {
        SplashActivity splash = AppHarness.launch(intent(SplashActivity.class));
        LanguageSelectFragment select = (LanguageSelectFragment) shown(splash, R.id.frame_layout);
        select.getBinding().radioSecond.setChecked(true);
        select.getBinding().button.performClick();
        Intent next = AppHarness.nextActivity();
        // Persian restarts SplashActivity instead of opening a foreign screen, and the restarted
        // splash then moves on to HelpActivity.
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        AppHarness.launch(next);
        assertEquals(HelpActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
    }

    /**
     * Skips splash and the intro by calling showForeignNews directly on a freshly launched
     * ForeignActivity.
     */
    private static ForeignNewsFragment channelList() {
        ForeignActivity foreign = AppHarness.launch(intent(ForeignActivity.class));
        foreign.showForeignNews();
        return (ForeignNewsFragment) shown(foreign, R.id.fragment_container);
    }

    @Test
    public void channelOpensItsSiteWithImageBridgeAndSlowLoadToast() throws Exception {
        RecyclerView list = channelList().getBinding().list;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = AppHarness.nextActivity();
        assertEquals(ForeignChannelDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 is the first channel. Its site address travels in the foreignChannelUrlKey extra
        // and must be the URL that the detail web view loads.
        assertEquals("https://edition.cnn.com/", next.getStringExtra(AppConstants.foreignChannelUrlKey));

        ForeignChannelDetailsActivity details = AppHarness.launch(next);
        WebView web = details.getBinding().contentWeb;
        assertEquals("https://edition.cnn.com/", Shadows.shadowOf(web).getLastLoadedUrl());
        // This is the object the screen registered with the web view under the name ok. It is
        // reached by reflection through its performClick(String) method, the way page script would
        // call it.
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("ok");
        Method performClick = bridge.getClass().getMethod("performClick", String.class);
        performClick.setAccessible(true); // the page's JavaScript reaches it as WebView does
        // Calling the bridge with an image address must start FullImageActivity with that same
        // address in the image address extra.
        performClick.invoke(bridge, "https://edition.cnn.com/a.jpg");
        Intent image = AppHarness.nextActivity();
        assertEquals(FullImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://edition.cnn.com/a.jpg", image.getStringExtra("image address"));

        // After fifteen seconds of main-looper time, the latest toast must be the slow-connection
        // text.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(details.getString(R.string.connection_is_slow), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backToPersianResetsTheChoiceAndRestartsSplash() {
        ForeignNewsFragment news = channelList();
        // The news screen's button returns to Persian: splash restarts as a new, cleared task and
        // shows language select again.
        news.getBinding().button.performClick();
        Intent next = AppHarness.nextActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        SplashActivity splash = AppHarness.launch(next);
        assertTrue(shown(splash, R.id.frame_layout) instanceof LanguageSelectFragment);
        // The stored flag for the English intro is cleared as well, so a later English choice
        // passes through the intro again.
        assertFalse(news.createViewModel().getDataManager().hasSeenEnglishHelp());
    }
}
