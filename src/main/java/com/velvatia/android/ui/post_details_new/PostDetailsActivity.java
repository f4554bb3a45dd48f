/*
 * Shows one news post. The post comes from the launching intent, either as JSON or as an id the
 * view model loads. The post decides which layout stub is inflated: an instant view with header ad
 * and optional video player, or a web page with or without a sticky toolbar. After inflation, the
 * chosen binding hands its web view back to the activity, which sets up the web view client and
 * status listener. The activity relays view-model events to dialogs, sharing and navigation. It
 * also keeps the player, fullscreen state and ad state in fields shared by its callbacks.
 */
package com.velvatia.android.ui.post_details_new;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.R;
import com.velvatia.android.data.model.db.LitePost;
import com.velvatia.android.data.model.db.Post;
import com.velvatia.android.databinding.PostDetailBinding;
import com.velvatia.android.databinding.PostDetailFragmentBinding;
import com.velvatia.android.databinding.PostDetailBinding3;
import com.velvatia.android.databinding.PostDetailsBinding;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.velvatia.android.dialog.alert.AlertDialogListener;
import com.velvatia.android.dialog.web.WebDialogFragment;

import com.velvatia.android.service.AnalyticsLogger;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.utils.AppConstants;
import com.velvatia.android.utils.DialogUtils;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.EventBus;
import com.velvatia.android.utils.TimeUtils;
import com.velvatia.android.utils.AdTracker;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.velvatia.android.utils.tapsellads.TapsellPlusAdManager;
import com.velvatia.android.utils.tapsellads.TapsellPlusSlot;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.gson.Gson;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.lang.ref.WeakReference;

import javax.net.ssl.SSLContext;

/**
 * Lets data-binding layouts set an ImageView's app:srcCompat attribute through setImageDrawable,
 * so a bound expression can supply the drawable.
 */
@BindingMethods({
        @BindingMethod(
                type = ImageView.class,
                attribute = "app:srcCompat",
                method = "setImageDrawable")
})
public class PostDetailsActivity extends AppCompatActivity implements HasSupportFragmentInjector,
        SwipeRefreshLayout.OnRefreshListener, EventBus.EventListener, ViewTreeObserver.OnScrollChangedListener, PostDetailWebView.StatusListener, View.OnClickListener {

    // Injected by AndroidInjection.inject in setupBinding, so it is only usable after that call;
    // it builds PostDetailsViewModel.
    @Inject
    VelvatiaViewModelFactory viewModelFactory;

    // Used both to parse the post JSON extra into a LitePost and to serialize the current post
    // when opening comments or related news.
    @Inject
    Gson gson;

    private WeakReference<SSLContext> sslContextRef;

    private PostDetailsBinding binding;
    // Created in setupBinding and bound to every inflated stub, so all child layouts observe the
    // same instance.
    PostDetailsViewModel viewModel;
    // Created in onCreate after setupBinding and released and nulled in onDestroy; pausePlayer and
    // setupMedia assume it is non-null.
    private SimpleExoPlayer player;
    // Position to seek to when playback next becomes ready; -1 means no seek is pending. The field
    // starts at 0, so the first play seeks to 0 and then marks it consumed.
    private long playbackPosition;


    // analytics logger service
    private AnalyticsLogger sourceTracker;

    // Handed to fragments through supportFragmentInjector so dialogs shown here can be injected by
    // Dagger.
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    // Set true only by onClick when the video goes fullscreen; onBackPressed and onClick read it
    // to decide whether to restore the normal layout.
    boolean isFullscreen = false;


    // Set in onCreate; onEvent uses it to store adManager back on the application after an
    // ad-loaded event.
    private VelvatiaApplication app;
    private AdCache adManager;

    // Takes a cached post-detail ad if one is ready and shows it. Either way it asks the ad
    // manager for another, so the cache is refilled for the next screen. When nothing is cached,
    // onEvent calls this method again once an ad arrives.
    private void showTapsellAd() {
        final TapsellPlusAdModel post = AdCache.pollPostDetail();
        if (post != null) {
            showNativeAd(post);
            TapsellPlusAdManager.getInstance(this).requestPostDetail();
            // Marks the ad as shown so later AD_LOADED events do not add a second ad to the same
            // header.
            adShown = true;
        } else {
            TapsellPlusAdManager.getInstance(this).requestPostDetail();
        }
    }

    // Records where the screen was opened from, both on the view model and in analytics. Only
    // "Notification" is renamed, so an extra of "Notification" is stored as "Notif", while any
    // other value such as "TopPost" or "Search" passes through unchanged.
    private void trackSourcePage(String name) {
        sourceTracker = new AnalyticsLogger();

        switch (name) {
            case "DeepLink":
                viewModel.setReferrer("DeepLink");

                sourceTracker.logReadNews(this, "DeepLink");
                break;
            case "Notification":
                viewModel.setReferrer("Notif");

                sourceTracker.logReadNews(this, "Notif");
                break;
            case "TopPost":
                viewModel.setReferrer("TopPost");

                sourceTracker.logReadNews(this, "TopPost");
                break;
            default:
                viewModel.setReferrer(name);
                sourceTracker.logReadNews(this, name);
                break;
        }
    }

    // Saves the current position before pausing so the player listener can seek back to it on
    // resume. playWhenReady is cleared only when the player is actually playing.
    private void pausePlayer() {
        playbackPosition = player.getCurrentPosition();
        if (player.isPlaying())
            player.setPlayWhenReady(false);
    }

    // Order matters here: injection must come before the view model factory is used, and the view
    // model must exist before observers are attached and the post is loaded. setupContent runs
    // last because it needs the post that loadPostFromIntent may have set.
    private void setupBinding() {
        AndroidInjection.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_details_new);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PostDetailsViewModel.class);
        // Masks uiMode down to the night bits, so the view model gets true only for
        // UI_MODE_NIGHT_YES, not for NIGHT_NO or NIGHT_UNDEFINED.
        final int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        viewModel.setNightMode(nightModeFlags == Configuration.UI_MODE_NIGHT_YES);

        // setLayoutDirection exists only from API 17; forcing LTR keeps the layout fixed even when
        // the system language is right-to-left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.swipeRefresh.setOnRefreshListener(this);

        observeViewModel();

        // Analytics failures are logged and swallowed so a bad source extra cannot stop the screen
        // from opening.
        try {
            final String source = getIntent().getStringExtra("Source_Page");
            if (source != null)
                trackSourcePage(source);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.logError(e);
        }

        binding.imageLeft.setOnClickListener(v -> onBackPressed());
        loadPostFromIntent();
        setupContent();
    }

    // Wires one-shot view-model events to UI actions. Each observer ignores null, so a cleared or
    // unset value does nothing.
    private void observeViewModel() {

        viewModel.getFollowed().observe(this, followed -> {
            if (followed == null) return;
            // The title's selected state acts as the follow indicator, so the layout's selector
            // drawable shows followed or not.
            binding.includedBinding.titleText.setSelected(followed);
        });

        viewModel.getLoginRequired().observe(this, loginRequired -> {
            if (loginRequired == null) return;

            if (loginRequired)
                showSignUpDialog();
        });

        viewModel.getShareEvent().observe(this, post -> {
            if (post == null) return;
            sharePost(post);
        });

        viewModel.getOpenPostEvent().observe(this, post -> {
            if (post == null) return;
            showPostDialog(post.name, post.originalWebpage);
        });

        // Any non-null channel id opens that channel's detail screen, passing the id under
        // channelIdKey.
        viewModel.getChannelId().observe(this, channelId -> {
            if (channelId != null) {
                Intent intent = new Intent(this, ChannelDetailsActivity.class);
                intent.putExtra(AppConstants.channelIdKey, channelId);
                startActivity(intent);
            }
        });

        viewModel.getBookmarked().observe(this, bookmarked -> {
            if (bookmarked == null) return;
            binding.imageRight.setSelected(bookmarked);
        });
    }

    // Builds the body layout for the current post and returns early while the post is still null.
    // In that case loadPostFromIntent passes a listener that calls this method again once the post
    // has loaded. Every stub is guarded by a parent and isInflated check, so a second call never
    // inflates it twice.
    private void setupContent() {
        if (viewModel.getPost().getValue() == null) return;

        if (viewModel.getPost().getValue().isInstantView()) {
            // CREATE INSTANT VIEW
            if (binding.stubTop.getViewStub() != null && binding.stubTop.getViewStub().getParent() != null && !binding.stubTop.isInflated()) {
                // The inflate listener runs during inflate(), so webView and instantViewBinding
                // are set before the code after the if/else uses webView.
                binding.stubTop.getViewStub().setOnInflateListener((stub, inflated) -> {
                    PostDetailBinding viewBinding = DataBindingUtil.bind(inflated);
                    if (viewBinding != null) {
                        webView = viewBinding.htmlWebView;
                        instantViewBinding = viewBinding;
                        viewBinding.setLifecycleOwner(this);
                        viewBinding.setViewModel(viewModel);

                        // Called only after instantViewBinding is assigned, because showNativeAd
                        // needs its header ad container.
                        showTapsellAd();

                        // Turns off network image loading according to the data manager's stored
                        // image-loading state.
                        viewBinding.htmlWebView.getSettings().setBlockNetworkImage(viewModel.getDataManager().imageLoadingState());

                        // Exposes an ImageClickBridge to page scripts under the name "ok", so HTML
                        // content can call back into the activity.
                        viewBinding.htmlWebView.addJavascriptInterface(new ImageClickBridge(PostDetailsActivity.this), "ok");

                        viewModel.getCreationDate().observe(this, creationDate -> {
                            if (creationDate != null) {
                                // The creation date is shown relative to now; a null date hides
                                // the date text entirely rather than leaving it blank.
                                viewBinding.dateText.setText(TimeUtils.getTimeAgo(this, creationDate, 0L));
                                viewBinding.dateText.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.dateText.setVisibility(View.GONE);
                            }
                        });

                        // Video setup waits for the view model's video post, so the player is
                        // configured only for posts that deliver one.
                        viewModel.getVideoPost().observe(this, post -> {
                            if (post == null) return;
                            setupVideoIfAny(viewBinding, post);
                        });
                    }
                });

                binding.stubTop.getViewStub().inflate();
            }
        } else {

            // The channel's enableSdk flag decides whether the toolbar is shown and which
            // original-site layout is inflated below.
            viewModel.toolbarVisible.setValue(viewModel.getPost().getValue().channel.enableSdk);


            if (binding.stubBottom.getViewStub() != null && binding.stubBottom.getViewStub().getParent() != null && !binding.stubBottom.isInflated()) {
                if (viewModel.toolbarVisible.getValue() != null && viewModel.toolbarVisible.getValue()) {
                    binding.stubBottom.getViewStub().setOnInflateListener((stub, inflated) -> {
                        PostDetailBinding3 viewBinding = DataBindingUtil.bind(inflated);
                        if (viewBinding != null) {
                            webView = viewBinding.webView;
                            viewBinding.setLifecycleOwner(this);
                            viewBinding.setPost(viewModel);
                        }
                    });

                    // The layout resource must be set before inflate(); the sticky-toolbar variant
                    // uses PostDetailBinding3, which binds the view model as post.
                    binding.stubBottom.getViewStub().setLayoutResource(R.layout.post_full_detail_original_site);
                    binding.stubBottom.getViewStub().inflate();
                } else {
                    binding.stubBottom.getViewStub().setOnInflateListener((stub, inflated) -> {
                        final PostDetailFragmentBinding viewBinding = DataBindingUtil.bind(inflated);
                        if (viewBinding != null) {
                            webView = viewBinding.webView;
                            // Only this no-sticky variant stores fragmentBinding, which
                            // scrollToContent needs; in the other branches it stays null and
                            // scrolling does nothing.
                            fragmentBinding = viewBinding;
                            viewBinding.setLifecycleOwner(this);
                            viewBinding.setViewModel(viewModel);
                        }
                    });

                    // Inflation errors in this branch are logged instead of crashing; a missing
                    // stub is turned into an exception so it is logged the same way.
                    try {
                        if (binding.stubBottom.getViewStub() != null) {
                            binding.stubBottom.getViewStub().setLayoutResource(R.layout.post_full_detail_original_site_no_sticky);
                            binding.stubBottom.getViewStub().inflate();
                        } else {
                            throw new IllegalArgumentException("viewStub is null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ErrorLogger.logError(e);
                    }
                }
            }
        }

        // Runs after the inflate callbacks have assigned webView. It gives the page a fixed mobile
        // browser user agent and routes loading state back through onLoadStateChanged.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10; Android SDK built for x86) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36");
        webView.setWebViewClient(new PostDetailWebViewClient(viewModel.getPost(), webView, this));
        webView.setOnStatusChangeListener(this);
    }

    // Does nothing unless an ad model exists and the instant view is inflated. The ad view is only
    // made visible in onOpened, so a failed ad leaves the header unchanged apart from a log line.
    private void showNativeAd(@Nullable TapsellPlusAdModel adModel) {
        if (adModel != null && instantViewBinding != null) {
            try {
                AdHolder adHolder = TapsellPlus.createAdHolder(
                        this,
                        instantViewBinding.headerInclude.adContainer,
                        R.layout.ad_holder
                        );

                TapsellPlus.showNativeAd(this, adModel.getResponseId(),
                        adHolder, new AdShowListener() {
                            @Override
                            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                super.onError(tapsellPlusErrorModel);
                                Log.i("TapsellPlus", "onError: " + tapsellPlusErrorModel.getErrorMessage());
                            }

                            @Override
                            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onOpened(tapsellPlusAdModel);
                                Log.i("TapsellPlus", "onOpened: " + tapsellPlusAdModel.toString());

                                if (instantViewBinding != null)
                                    instantViewBinding.headerInclude.nativeAdView.setVisibility(View.VISIBLE);
                            }
                        });

                // Applies pending binding changes to the header right away so the ad container
                // state is current.
                instantViewBinding.headerInclude.executePendingBindings();
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.logError(e);
            }
        }
    }

    // Shows or hides the comments layout; moreOptionClick passes the opposite of the current
    // fullscreen flag.
    private void setProgressVisible(boolean visible) {
        binding.layoutComments.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Prefers the full post JSON extra. Without it, it falls back to the post id, where 0 means
    // absent; if neither exists, no post is set.
    private void loadPostFromIntent() {
        AdTracker.trackSixthEvent();
        AdTracker.trackThirdEvent();
        long id = 0;
        LitePost post = null;

        final String postString = getIntent().getStringExtra(AppConstants.postObjectKey);

        if (postString != null) {
            post = gson.fromJson(postString, LitePost.class);
        } else {
            id = getIntent().getLongExtra(AppConstants.postIdLabel, 0);
        }

        if (post != null) {
            viewModel.setPost(post, false, null);
        } else if (id != 0) {
            final LitePost tempPost = new LitePost();
            tempPost.id = id;
            PostDetailsViewModel.PostLoadedListener listener = null;
            // A listener is attached only when no post is shown yet, so setupContent runs on first
            // load. On a refresh the existing layout is kept.
            if (viewModel.getPost().getValue() == null)
                listener = new PostDetailsViewModel.PostLoadedListener() {

                    @Override
                    public void onPostLoaded(Post loadedPost) {
                        setupContent();
                    }
                };

            viewModel.setPost(tempPost, true, listener);
        }
    }

    // Plays direct video files with ExoPlayer. Any other URL, such as an embedded player page, is
    // loaded into the binding's web view with JavaScript and DOM storage enabled instead.
    private void setupMedia(@NonNull PostDetailBinding binding, @NonNull LitePost post) {
        if (DialogUtils.isVideoFile(post.videoUrl)) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            final ImageView fullscreenButton = binding.videoPlayer.findViewById(R.id.exo_fullscreen_icon);
            fullscreenButton.setOnClickListener(this);

            Uri videoURI = Uri.parse(post.videoUrl);
            binding.videoPlayer.setPlayer(player);
            binding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            // The final true lets the HTTP source follow redirects between http and https.
            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("newsapp", null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoURI);
            // Prepare the player with the source.
            player.prepare(mediaSource);
            player.addListener(new Player.EventListener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    // Playing state drives the view model's follow-button flag, so the button is
                    // enabled only while the video plays.
                    viewModel.setFollowButtonEnabled(isPlaying);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Applies a saved position only once. Example: after pausing at 30000 ms, the
                    // next ready-and-playing state seeks to 30000 and resets the field to -1, so
                    // later state changes do not seek again.
                    if (playbackPosition >= 0) {
                        if (playWhenReady && playbackState == Player.STATE_READY) {
                            player.seekTo(playbackPosition);
                            playbackPosition = -1;
                        } else if (playWhenReady) {
                            player.seekTo(playbackPosition);
                            player.setPlayWhenReady(true);
                            playbackPosition = -1;
                        }
                    }
                }
            });
        } else {
            binding.webView.setVisibility(View.VISIBLE);
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            binding.webView.loadUrl(post.videoUrl);
        }
    }

    // The web view reports a page reset, which the view model treats as a video being opened.
    @Override
    public void onPageReset() {
        viewModel.onVideoOpened();
    }

    // Handles ad-loaded broadcasts. obj[0] is the slot and obj[1] the ad, and only a post-detail
    // ad fills this screen, at most once and only in the instant view. The application's session
    // manager is reset on every AD_LOADED event, whatever the slot.
    @Override
    public void onEvent(int eventId, Object... obj) {
        if (eventId == EventBus.AD_LOADED) {
            final Object o = obj[1];

            if (obj[0] == TapsellPlusSlot.TapsellPlusPostDetail &&
                    o instanceof TapsellPlusAdModel && !adShown && instantViewBinding != null) {
                showTapsellAd();
            }

            if (app != null)
                app.setSessionManager(adManager);
        }
    }

    // Null unless the instant-view stub was inflated; fullscreen handling in onClick and
    // onBackPressed relies on it, which holds because the fullscreen button is only wired in that
    // layout.
    private PostDetailBinding instantViewBinding = null;
    private PostDetailFragmentBinding fragmentBinding = null;
    private PostDetailWebView webView = null;
    private boolean adShown = false;

    // Fragment Operations

    public void showPostDialog(String postTitle, String postURL) {
        WebDialogFragment.newInstance(postTitle, postURL).show(getSupportFragmentManager(), null);
    }

    // Offers sign-up to a guest. The positive button opens the login screen with isFromGuestKey
    // set, and the other buttons just dismiss the dialog.
    public void showSignUpDialog() {
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder();
        builder.setContext(getApplication());
        builder.setMessageRes(R.string.dialog_sign_up_message);
        builder.setNegativeButtonRes(R.string.dialog_button_no);
        builder.setPositiveButtonRes(R.string.dialog_button_sign_up);
        builder.setListener(new AlertDialogListener() {
            @Override
            public void onPositiveSelected() {
                final Intent intent = new Intent(PostDetailsActivity.this, SignUpLoginActivity.class);
                intent.putExtra(AppConstants.isFromGuestKey, true);
                startActivity(intent);
            }

            @Override
            public void onNegativeSelected() {

            }

            @Override
            public void onNeutralSelected() {

            }
        });
        builder.build().showDialog(getSupportFragmentManager());
    }

    // Builds plain-text share content in this order: title (empty if null), a blank line, summary,
    // a "via" line, the post URL built from baseHost and id, and the app download line. It then
    // opens the system chooser.
    public void sharePost(LitePost post) {
        if (post == null) return;
        AdTracker.trackEighthEvent();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, (post.name == null ? "" : post.name) + "\n" +
                "\n" +
                post.summary + "\n" +
                getString(R.string.tm_via) + "\n" +
                getString(R.string.share_url, AppConstants.baseHost, String.valueOf(post.id)) + "\n" +
                getString(R.string.tm_downLoad_app_url));
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)));
    }

    // Only loading and loaded change the flag; any other state leaves the view model's loading
    // value as it was.
    @Override
    public void onLoadStateChanged(@NonNull PostDetailWebView.LoadState state) {
        if (state == PostDetailWebView.LoadState.loading) {
            viewModel.setWebViewLoading(true);
        } else if (state == PostDetailWebView.LoadState.loaded) {
            viewModel.setWebViewLoading(false);
        }
    }

    // Skipped for channels with enableSdk, whose sticky layout has no fragmentBinding. Otherwise
    // it resets the inner scroll view to its top, then scrolls the outer scroll_view so the inner
    // view's top edge is at the top of the screen.
    public void scrollToContent() {
        if (viewModel.getPost().getValue() != null && viewModel.getPost().getValue().channel.enableSdk)
            return;

        final PostDetailFragmentBinding binding3 = fragmentBinding;
        if (binding3 == null) return;
        binding3.scrollView.scrollTo(0, 0);
        NestedScrollView contentView = findViewById(R.id.scroll_view);
        contentView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        contentView.scrollTo(0, binding3.scrollView.getTop());
    }

    // The comments layout is set from the current fullscreen value before toggling it. For
    // example, when not fullscreen, comments are shown and then the view model switches to
    // fullscreen.
    public void moreOptionClick(View view) {
        setProgressVisible(!viewModel.isFullscreen());
        viewModel.toggleFullscreen();
    }

    // Reads the platform's navigation_bar_height dimension in pixels; returns 0 if the resource id
    // is not found.
    public float getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Undoes fullscreen the same way as onClick: views are shown again, orientation returns to
        // portrait, and the player is sized to 220dp. It also turns off the follow button, which
        // onClick does not.
        if (isFullscreen) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            instantViewBinding.videoContainer.setVisibility(View.VISIBLE);
            instantViewBinding.contentContainer.setVisibility(View.VISIBLE);
            instantViewBinding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            final ImageView imageView = instantViewBinding.videoPlayer.findViewById(R.id.exo_fullscreen_icon);
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_fullscreen_black_18dp));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (getSupportActionBar() != null)
                getSupportActionBar().show();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) instantViewBinding.videoPlayer.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Converts 220dp to pixels; at a density of 2.0 this gives 440 px.
            params.height = (int) (220 * getApplicationContext().getResources().getDisplayMetrics().density);
            instantViewBinding.videoPlayer.setLayoutParams(params);

            isFullscreen = false;
            viewModel.setFollowButtonEnabled(false);
        } else {

            // When the screen was opened from a notification, back goes to the main screen instead
            // of leaving the app.
            if (getIntent().getBooleanExtra(AppConstants.isNotificationKey, false)) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else
                super.onBackPressed();
        }


    }

    // Fullscreen toggle for the video's fullscreen icon, the only view this listener is attached
    // to. Non-ImageView views are ignored because the icon drawable is swapped here.
    @Override
    public void onClick(View view) {
        if (!(view instanceof ImageView))
            return;

        final ImageView imageView = (ImageView) view;
        if (isFullscreen) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            instantViewBinding.contentContainer.setVisibility(View.VISIBLE);
            instantViewBinding.videoContainer.setVisibility(View.VISIBLE);
            instantViewBinding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_fullscreen_black_18dp));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (getSupportActionBar() != null)
                getSupportActionBar().show();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) instantViewBinding.videoPlayer.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = (int) (220 * getApplicationContext().getResources().getDisplayMetrics().density);
            instantViewBinding.videoPlayer.setLayoutParams(params);

            isFullscreen = false;
        } else {
            // Hides every view except the player so it can fill the window.
            binding.contentLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            instantViewBinding.contentContainer.setVisibility(View.GONE);
            instantViewBinding.videoContainer.setVisibility(View.GONE);

            instantViewBinding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_fullscreen_exit_black_18dp));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            if (getSupportActionBar() != null)
                getSupportActionBar().hide();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // Width and height are swapped for landscape, and the navigation bar height is added
            // to the long side. Example: portrait 1080x2160 with a 126 px bar gives a 2286x1080
            // player.
            final DisplayMetrics metrics = getResources().getDisplayMetrics();

            final float height = metrics.heightPixels;
            final float width = metrics.widthPixels;
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) instantViewBinding.videoPlayer.getLayoutParams();
            params.width = (int) (height + getNavigationBarHeight());
            params.height = (int) (width);

            instantViewBinding.videoPlayer.setLayoutParams(params);

            isFullscreen = true;
        }

    }

    @Override
    public void onProgressChanged(int progress) {
    }

    // The player is created after setupBinding. LiveData observers, such as the video observer
    // that calls setupMedia, only deliver once the activity is started, so the player exists by
    // then.
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBinding();
        player = ExoPlayerFactory.newSimpleInstance(this);

        EventBus.getInstance().register(this, EventBus.AD_LOADED);

        // Opening the original article in a dialog pauses any playing video and saves its
        // position.
        getViewModel().getOpenPostEvent().observe(this, post -> {
            if (post != null && player != null)
                pausePlayer();
        });

        getViewModel().getSharePrompt().observe(this, sharePrompt -> {
            if (sharePrompt)
                onRefresh();
        });

        getViewModel().getPageLoaded().observe(this, pageLoaded -> {
            if (pageLoaded)
                binding.swipeRefresh.setRefreshing(false);
        });

        app = (VelvatiaApplication) getApplicationContext();
        adManager = app.getSessionManager();

        // While the view model reports blocked, a PostDetailsHideLoader runs after 7000
        // milliseconds; onRefresh sets blocked to trigger this.
        viewModel.blocked.observe(this, blocked -> {
            if (blocked)
                new Handler().postDelayed(new PostDetailsHideLoader(this), 7000);

        });
    }

    // Releasing the player frees its codecs and network resources. Unregistering stops ad events
    // from reaching the destroyed activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }

        EventBus.getInstance().unregister(this, EventBus.AD_LOADED);
    }

    // The back key first walks back through the web view's history. The key press is consumed only
    // when navigateBack reports it moved; otherwise normal back handling follows.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                if (webView.navigateBack())
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // Pausing here saves the position, so playback can resume at the same point through the player
    // listener.
    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            pausePlayer();
        }
    }

    // Reloads the whole post when the web view is on the post's own page, or only the current URL
    // after the user has navigated within the web view. If no web view exists yet, it retries
    // loading from the intent.
    @Override
    public void onRefresh() {
        getViewModel().blocked.setValue(true);

        if (binding != null && webView != null) {
            binding.swipeRefresh.setRefreshing(false);
            if (webView.isOnPostPage()) {
                loadPostFromIntent();
            } else {
                webView.reloadCurrentUrl();
            }
        } else if (binding != null) {
            loadPostFromIntent();
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    // Pull-to-refresh is allowed only when the post scroll view is at the top or the page is still
    // loading. A null loading value counts as loading, so refresh stays enabled before the first
    // state arrives.
    @Override
    public void onScrollChanged() {
        final boolean isLoading = viewModel.getWebViewLoading().getValue() != null ? viewModel.getWebViewLoading().getValue() : true;
        binding.swipeRefresh.setEnabled(findViewById(R.id.post_scroll_view).getScrollY() == 0 || isLoading);
    }

    // Passes the current post to the next screen as JSON under postObjectKey, the same key
    // loadPostFromIntent reads; it does nothing while no post is loaded.
    public void openComments(View view) {
        LitePost post = viewModel.getPost().getValue();
        if (post != null) {
            final Intent intent = new Intent(this, CommentsActivity.class);
            String postJsonString = gson.toJson(post);
            intent.putExtra(AppConstants.postObjectKey, postJsonString);
            startActivity(intent);
        }
    }

    public void openRelatedNews(View view) {
        LitePost post = viewModel.getPost().getValue();
        if (post != null) {
            final Intent intent = new Intent(this, RelatedNewsActivity.class);
            String postJsonString = gson.toJson(post);
            intent.putExtra(AppConstants.postObjectKey, postJsonString);
            startActivity(intent);
        }
    }

    public PostDetailsViewModel getViewModel() {
        return viewModel;
    }

    // Posts without a video URL are skipped, so setupMedia always gets a non-null URL to check.
    public void setupVideoIfAny(PostDetailBinding bindingVideo, @NonNull LitePost litePost) {
        if (litePost.videoUrl == null) return;

        setupMedia(bindingVideo, litePost);
    }


}
