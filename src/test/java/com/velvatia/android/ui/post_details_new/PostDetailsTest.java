/*
 * Robolectric tests that drive PostDetailsActivity the way a feed tap, a notification or a
 * related-news list reaches it, each against its own BackendStandIn with a signed-in member.
 * open() fetches the dashboard feed through a second DataGraph, hands the matching post to
 * PostDetailsNavigator and launches the intent it starts, so the screen gets the same extras a
 * real tap gives it. withText, tap, body and collectWebViews walk the view tree so assertions act
 * on what is shown; withText and tap are public static and are reused by RelatedNewsTest and
 * SettingTest. The tests check the loaded HTML and web errors, bookmarks and follows on both
 * server and database, the share, channel and image intents, the notification path, the fallback
 * from a source page to stored HTML, and video full screen.
 */
package com.velvatia.android.ui.post_details_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import com.velvatia.android.AppHarness;
import com.velvatia.android.R;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.db.BookmarkPost;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.model.db.PostList;
import com.velvatia.android.databinding.PostDetailBinding;
import com.velvatia.android.databinding.PostDetailsBinding;
import com.velvatia.android.ui.Screens;
import com.velvatia.android.ui.base.PostDetailsNavigator;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;
import com.velvatia.android.ui.full_image_view.FullImageActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.splash.SplashActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.backend.BackendStandIn;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Post details opened as a feed tap opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {
    /**
     * Stopped in tearDown, so each test gets a backend of its own with nothing left from earlier
     * tests.
     */
    private BackendStandIn backend;
    /**
     * The member registered in setUp; its id is used to read that member's bookmarks and
     * followings back from the server.
     */
    private Member me;
    /**
     * A DataGraph client on the backend, separate from the activity's DataManager, so server-side
     * state can be checked independently of what the screen caches.
     */
    private DataGraph server;

    @Before
    public void setUp() throws Exception {
        // The backend must exist before the member is registered on it and before the DataGraph
        // below is pointed at its baseUrl.
        backend = AppHarness.backend();
        AppHarness.inIran();
        me = AppHarness.member(backend, "09121234567");
        server = new DataGraph(backend.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Opens the feed's copy of the post through the feed's click listener, as a tap on it does. */
    private PostDetailsActivity open(long postId) {
        // Stays null if the id is in neither list, and onPostClicked is then given null.
        LitePost post = null;
        PostList feed = server.dataManager.getDashboardPostsFromServer(null, false, false).blockingFirst().data;
        for (LitePost p : feed.bigWeb) if (p.id == postId) post = p;
        // Both lists are searched; if an id is in both, the smallWeb copy wins because it is
        // checked last.
        for (LitePost p : feed.smallWeb) if (p.id == postId) post = p;
        // A plain, fully set-up Activity so the navigator has a context to start the details
        // intent from, as the feed screen would.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new PostDetailsNavigator(from, server.gson).onPostClicked(post, ReceiverName.values()[0]);
        // nextActivity returns the intent the navigator just started; launch builds the details
        // activity from it.
        PostDetailsActivity activity = AppHarness.launch(AppHarness.nextActivity());
        // Run before returning, so callers assert on the screen after its loading has been given
        // time to run.
        AppHarness.run(700);
        return activity;
    }

    /**
     * Fails the test unless exactly one shown TextView has this text, so a label that appears
     * twice, or only in a hidden view, is reported instead of tapped.
     */
    public static View withText(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    /** Taps the view, or the nearest view around it that takes taps, as a finger on it would. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The loop climbs through getParent() until some view has a click listener; a view that
        // has one is clicked itself.
        view.performClick();
    }

    /**
     * Depth-first over the whole tree. contentEquals compares any CharSequence, so styled text
     * still matches, and isShown drops views under a hidden ancestor.
     */
    private static void find(View view, String text, List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /**
     * Only a web view that has received loadDataWithBaseURL counts, so a web view showing a URL is
     * skipped. The first match in tree order is returned, or null if there is none.
     */
    private PostDetailWebView body(View root) {
        List<View> found = new ArrayList<>();
        collectWebViews(root, found);
        for (View v : found) {
            if (Shadows.shadowOf((PostDetailWebView) v).getLastLoadDataWithBaseURL() != null) return (PostDetailWebView) v;
        }
        return null;
    }

    /**
     * Pre-order walk that keeps descending after a match, so nested web views are collected too.
     */
    private static void collectWebViews(View view, List<View> found) {
        if (view instanceof PostDetailWebView) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWebViews(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void postOpensAndShowsItsBody() {
        PostDetailsActivity activity = open(1001);
        View root = activity.getWindow().getDecorView();
        assertTrue(AppHarness.texts(root).contains("Parliament passes the new budget"));
        // The ad's action button label appearing anywhere on screen is what proves the native ad
        // was shown.
        assertTrue("a native ad is shown", AppHarness.texts(root).contains(activity.getString(R.string.button_ad_action)));
        PostDetailWebView body = body(root);
        assertNotNull("the post's HTML is loaded", body);
        assertTrue(Shadows.shadowOf(body).getLastLoadDataWithBaseURL().data.contains("passed next year's budget"));

        // a picture in the post that fails to load leaves the post as it is; a failed page shows the post again
        Object shown = Shadows.shadowOf(body).getLastLoadDataWithBaseURL();
        // request(false) is a non-main-frame request; assertSame compares identity, so a reload,
        // even of identical HTML, would record a new object and fail here. The error argument is
        // null, so the client has to work without a WebResourceError.
        Shadows.shadowOf(body).getWebViewClient().onReceivedError(body, request(false), null);
        assertSame(shown, Shadows.shadowOf(body).getLastLoadDataWithBaseURL());
        // A main-frame error must call loadDataWithBaseURL again, which makes the shadow record a
        // new object.
        Shadows.shadowOf(body).getWebViewClient().onReceivedError(body, request(true), null);
        assertNotSame(shown, Shadows.shadowOf(body).getLastLoadDataWithBaseURL());
    }

    /** A load of the post's page (main frame) or of a picture in it, as the web view reports one. */
    private static WebResourceRequest request(boolean page) {
        // Only getUrl and isForMainFrame depend on page; the other methods return fixed values.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(page ? "https://velvatia.example/post/1001" : "https://velvatia.example/img/none.png"); }
            public boolean isForMainFrame() { return page; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    @Test
    public void bookmarkAndFollowReachDbAndServer() {
        PostDetailsActivity activity = open(1005);
        View root = activity.getWindow().getDecorView();
        // The activity's own DataManager, so the database checks read the database the screen
        // writes to.
        DataManager app = activity.getViewModel().getDataManager();

        tap(withText(root, activity.getString(R.string.save_post)));
        tap(withText(root, activity.getString(R.string.follow)));
        // Both taps come before a single run, so the bookmark and the follow requests settle
        // together.
        AppHarness.run(1000);

        boolean onServer = false;
        for (BookmarkPost p : server.dataManager.getBookmarkPostFromServer(me.id, null, false).blockingFirst().data) {
            // |= keeps the flag true once any bookmark matches, whatever the order of the list.
            onServer |= p.id == 1005;
        }
        assertTrue("bookmark on the server", onServer);
        assertTrue("bookmark in the database", Screens.until(() -> {
            // Subscribed on Schedulers.io so the query itself runs on an io thread while
            // blockingGet waits for it; Screens.until wraps the check.
            for (BookmarkPost p : app.loadAllBookmarksFromDB().subscribeOn(Schedulers.io()).blockingGet()) if (p.id == 1005) return true;
            return false;
        }));
        assertTrue(AppHarness.texts(root).contains(activity.getString(R.string.was_saved)));

        // opened again and saved again: the bookmark leaves the database
        tap(withText(open(1005).getWindow().getDecorView(), activity.getString(R.string.was_saved)));
        assertTrue("bookmark gone from the database", Screens.until(() -> {
            for (BookmarkPost p : app.loadAllBookmarksFromDB().subscribeOn(Schedulers.io()).blockingGet()) if (p.id == 1005) return false;
            return true;
        }));

        boolean followed = false;
        // 102 is the channel the follow on post 1005 is expected to reach.
        for (Channel c : server.dataManager.getMyFollowingFromServer(me.id, null).blockingFirst().data) followed |= c.id == 102;
        assertTrue("follow on the server", followed);
        assertTrue("follow in the database", Screens.until(() -> app.getChannelFromDB(102).subscribeOn(Schedulers.io()).blockingGet().followedByMe));
    }

    @Test
    public void shareChannelAndImageTap() {
        PostDetailsActivity activity = open(1008);
        View root = activity.getWindow().getDecorView();

        // Binds the first child of the content frame as PostDetailsBinding, to reach imageCover
        // directly rather than by its text.
        PostDetailsBinding screen = DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue("the page's buttons are enabled once it has loaded", screen.imageCover.isEnabled());
        screen.imageCover.performClick();
        Intent chooser = AppHarness.nextActivity();
        // The share opens a chooser; the ACTION_SEND intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Red Lions win the derby"));
        // The share text starts with the title and holds the link on a line of its own: for post
        // 1008 that is "\n" + AppConstants.baseHost + "/post/1008\n".
        assertTrue("the post's link", send.getStringExtra(Intent.EXTRA_TEXT).contains("\n" + AppConstants.baseHost + "/post/1008\n"));

        // "Pitch Report" is the channel label on post 1008; tapping it must open that channel, id
        // 103.
        tap(withText(root, "Pitch Report"));
        Intent channel = AppHarness.nextActivity();
        assertEquals(ChannelDetailsActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(103L, channel.getLongExtra(AppConstants.channelIdKey, 0));

        // ImageClickBridge.performClick is called directly with an image URL on the backend.
        new ImageClickBridge(activity).performClick(backend.baseUrl() + "img/derby.png");
        Intent image = AppHarness.nextActivity();
        assertEquals(FullImageActivity.class.getName(), image.getComponent().getClassName());
        FullImageActivity full = AppHarness.launch(image);
        AppHarness.run(300);
        // The image address arrives under the "image address" extra, so the full image screen
        // shows that image.
        assertTrue(full.getIntent().getStringExtra("image address").endsWith("derby.png"));
    }
    @Test
    public void notificationOpensThePostAndBackGoesToMain() {
        // The post id is passed as a string, not a long, in the intent SplashActivity is launched
        // with.
        Intent launcher = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(AppConstants.postIdKey, "1002");
        AppHarness.launch(launcher);
        // SplashActivity forwards to the details screen, whose intent is the next one started.
        PostDetailsActivity activity = AppHarness.launch(AppHarness.nextActivity());
        AppHarness.run(700);
        View root = activity.getWindow().getDecorView();
        assertTrue(AppHarness.texts(root).contains("Minister answers questions on fuel prices"));
        assertTrue(Shadows.shadowOf(body(root)).getLastLoadDataWithBaseURL().data.contains("fuel prices will not change"));

        activity.onBackPressed();
        // Back on a post opened this way starts MainActivity as well as finishing the details
        // screen.
        assertEquals(MainActivity.class.getName(), AppHarness.nextActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
    @Test
    public void sourceSitePostLoadsItsPageThenFallsBackToItsHtml() {
        PostDetailsActivity activity = open(1011);
        List<View> webViews = new ArrayList<>();
        collectWebViews(activity.getWindow().getDecorView(), webViews);
        // Post 1011 gets one web view only, which is given a URL rather than stored HTML.
        assertEquals(1, webViews.size());
        PostDetailWebView page = (PostDetailWebView) webViews.get(0);
        assertEquals("https://byte.example/news/1011", Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals(null, Shadows.shadowOf(page).getLastLoadDataWithBaseURL());

        // the page does not load here: after 10 s the post's own HTML is shown
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Before the idle, loadDataWithBaseURL had never been called; after it, the post's stored
        // HTML is loaded in the same web view.
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<b>49 hours</b>"));
    }
    @Test
    public void videoPlaysInlineAndTogglesFullScreen() {
        // publish returns the new post's id on channel 102; the video src is relative to the
        // backend.
        long id = backend.publish(102, "Market clip", "<p>The day on the market.</p><video src=\"/media/market.mp4\"></video>");
        PostDetailsActivity activity = open(id);
        // The player's parent view is bound as PostDetailBinding, reaching videoPlayer and
        // contentContainer.
        PostDetailBinding post = DataBindingUtil.bind((View) activity.findViewById(R.id.player).getParent());
        assertEquals(View.VISIBLE, post.videoPlayer.getVisibility());

        // The full-screen icon inside the player: it turns the screen to landscape and hides the
        // rest of the post.
        post.videoPlayer.findViewById(R.id.exo_fullscreen_icon).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, post.contentContainer.getVisibility());

        // While full screen, back only restores portrait and the content; the activity stays open.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, post.contentContainer.getVisibility());
        assertTrue("back leaves full screen, not the post", !activity.isFinishing());
    }
}
